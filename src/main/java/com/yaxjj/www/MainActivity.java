/*
 * Opens the intent's data URL, or HOME_URL when the intent has none, in a WebView whose link
 * handling goes to ExternalLinkClient. A background thread fetches the page body; back on the UI
 * thread a non-null body is shown as HTML based at that URL, otherwise the WebView loads the URL
 * itself.
 */
package com.yaxjj.www;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.webview.ExternalLinkClient;
import app.webview.PageBodyFetcher;

import okhttp3.OkHttpClient;

public class MainActivity extends Activity {

    public static final String HOME_URL = "https://example.com/";

    public final OkHttpClient client = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new ExternalLinkClient(this));
        setContentView(webView);
        String data = getIntent().getDataString();
        String url = data == null ? HOME_URL : data;
        // The fetch runs off the main thread, and WebView calls are made back on the main thread.
        new Thread(() -> {
            Object body = new PageBodyFetcher(this, url, null).invoke(null, null);
            runOnUiThread(() -> {
                if (body == null) {
                    webView.loadUrl(url);
                } else {
                    webView.loadDataWithBaseURL(url, (String) body, "text/html", "UTF-8", null);
                }
            });
        }).start();
    }
}
