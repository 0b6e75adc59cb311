/*
 * Decides, for each navigation in a WebView, whether the URL is handed to another app instead of
 * being loaded in place. Both shouldOverrideUrlLoading overloads pass the URL string to
 * shouldOpenExternally, which checks it against externalPatterns and starts activities through the
 * stored MainActivity. Returning true tells the WebView to skip loading the URL; false lets it
 * load normally.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.yaxjj.www.MainActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ExternalLinkClient extends WebViewClient {

    public final List externalPatterns = CollectionsKt.listOf("facebook.com/share", "twitter.com/intent", "linkedin.com/shareArticle", "pinterest.com/pin", "reddit.com/submit", "tiktok.com/share", "instagram.com/share", "youtube.com/watch", "youtu.be/", "vimeo.com/", "twitch.tv/", "download.example.com", ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".zip", ".rar", ".7z", ".apk", "paypal.com/", "stripe.com/", "alipay.com/", "wechatpay.com/", "maps.google.com/", "openstreetmap.org/", "map.baidu.com/", "mail.google.com/", "outlook.live.com/", "mail.yahoo.com/", "drive.google.com/file", "dropbox.com/s/", "onedrive.live.com/", "play.google.com/store", "apps.apple.com/app", "oauth.", "auth.", "login.", "calendar.google.com/", "meet.google.com/", "zoom.us/j/", "teams.microsoft.com/", "/external/", "/redirect/", "/download/", "tel:", "mailto:", "sms:", "whatsapp:", "weixin:", "alipays:");

    public final MainActivity activity;

    public ExternalLinkClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request's Uri is turned into a string so this overload makes the same decision as
        // the String overload below.
        String url = request.getUrl().toString();
        return shouldOpenExternally(url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Older platform versions call this String overload instead of the WebResourceRequest one.
        return shouldOpenExternally(url);
    }

    // Hands matching URLs to another app; returns true when the WebView should not load them itself.
    public final boolean shouldOpenExternally(String url) {
        List list = this.externalPatterns;
        // The list is always a Collection, so matched starts as true. It becomes false only when
        // the list is empty or the loop runs out of patterns without a hit.
        boolean matched = list instanceof Collection;
        if (!matched || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    // The false argument makes the match case-sensitive, so "REPORT.PDF" does not
                    // match ".pdf".
                    if (StringsKt.contains(url, (String) it.next(), false)) {
                        matched = true;
                        break;
                    }
                } else {
                    matched = false;
                    break;
                }
            }
        } else {
            matched = false;
        }
        if (matched) {
            try {
                // The chooser lets the user pick the handling app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(Intent.createChooser(intent, "Open with"));
            } catch (ActivityNotFoundException e) {
                // Even when no app can take the intent, the method still returns true, so the
                // WebView never loads a matched URL itself.
                Toast.makeText(activity, "No browser application found", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        if (StringsKt.startsWith(url, "tel:", false) || StringsKt.startsWith(url, "mailto:", false) || StringsKt.startsWith(url, "sms:", false)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "No application can handle this request", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }
}
