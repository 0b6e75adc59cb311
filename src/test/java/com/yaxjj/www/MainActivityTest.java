/*
 * Checks MainActivity against a local MockWebServer through Launch.open. A served body should be
 * shown as HTML based at the server URL, and a blank body or a refused connection should make the
 * WebView load the URL itself. The WebView client should send a matched link to a chooser, or show
 * a toast when nothing can handle it, while an ordinary link stays.
 */
package com.yaxjj.www;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * As a JUnit rule the server starts before each test and shuts down after it.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * Queues one response and launches on the server root, so the activity's single fetch receives
     * this body.
     */
    private WebView served(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        return Launch.open(server.url("/").toString());
    }

    @Test
    public void showsServedPage() throws Exception {
        ShadowWebView.LoadDataWithBaseURL shown = shadowOf(served("<p>page</p>")).getLastLoadDataWithBaseURL();
        assertEquals(server.url("/").toString(), shown.baseUrl);
        assertEquals("<p>page</p>", shown.data);
    }

    @Test
    public void loadsUrlItselfOnBlankBodyOrRefusal() throws Exception {
        String url = server.url("/").toString();
        assertEquals(url, shadowOf(served(" ")).getLastLoadedUrl());
        server.shutdown();
        // After shutdown the connection is refused, and the same fallback to loading the URL is
        // expected.
        assertEquals(url, shadowOf(Launch.open(url)).getLastLoadedUrl());
    }

    @Test
    public void matchedLinkGoesToChooserOrToastAndOrdinaryLinkStays() throws Exception {
        // An empty body suffices here, since only the WebView client is exercised.
        WebView view = served("");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "https://youtu.be/x"));
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // launchFlags 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, set on the wrapped intent.
        assertEquals("https://youtu.be/x#Intent;launchFlags=0x10000000;end", intent.toUri(0));
        assertFalse(view.getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/"));
        // The ordinary link started nothing, so the queue of started activities is empty.
        assertNull(app.getNextStartedActivity());
        // checkActivities(true) makes starting an unresolvable intent fail, so the same link now
        // ends in the toast.
        app.checkActivities(true);
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, "https://youtu.be/x"));
        assertEquals("No browser application found", ShadowToast.getTextOfLatestToast());
    }
}
