/*
 * Drives MainActivity under Robolectric. open launches it with a VIEW intent and waits until its
 * WebView has loaded something. start prints what was shown and, for each comma-separated link in
 * the tap property, whether the WebView client sends that link to another app.
 */
package com.yaxjj.www;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    public static WebView open(String url) throws Exception {
        // A null url gives an intent with no data, so the activity falls back to HOME_URL.
        Intent intent = new Intent(Intent.ACTION_VIEW, url == null ? null : Uri.parse(url));
        // setup() runs onCreate, which makes the WebView the content frame's only child, hence
        // getChildAt(0).
        ViewGroup content = Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(android.R.id.content);
        WebView view = (WebView) content.getChildAt(0);
        ShadowWebView shadow = shadowOf(view);
        // The fetch runs on its own thread, so this polls up to 500 times at 20 ms (about 10
        // seconds), draining the main looper each pass so the posted UI task runs; it returns
        // after the timeout even if nothing loaded.
        for (int i = 0; i < 500 && shadow.getLastLoadedUrl() == null && shadow.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    @Test
    public void start() throws Exception {
        WebView view = open(System.getProperty("url"));
        ShadowWebView.LoadDataWithBaseURL shown = shadowOf(view).getLastLoadDataWithBaseURL();
        System.out.println(shown == null ? "loads " + shadowOf(view).getLastLoadedUrl() : "shows " + shown.data);
        // An unset tap property splits into one empty string, which is skipped.
        for (String link : System.getProperty("tap", "").split(",")) {
            if (!link.isEmpty()) {
                boolean external = view.getWebViewClient().shouldOverrideUrlLoading(view, link);
                // An overridden link is expected to start an intent that carries its real target
                // in EXTRA_INTENT, printed below as a URI.
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                System.out.println(link + (external ? " goes to another app: " + ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).toUri(0) : " stays in the WebView"));
            }
        }
    }
}
