package app.webview;

import com.yaxjj.www.MainActivity;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

import okio.BufferedSource;

// Downloads the page at the given URL and returns its body as text, or null when the
// body is missing or blank or the request fails with an I/O error.
public final class PageBodyFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;
    public final MainActivity activity;

    public PageBodyFetcher(MainActivity activity, String url, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a fresh instance carrying the same url and activity, so every run
        // starts from its own state.
        return new PageBodyFetcher(this.activity, this.url, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PageBodyFetcher) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        ResultKt.throwOnFailure(resumeResult);

        // Building the request, executing the call and reading the body all sit inside this try,
        // so an IOException from any of them ends in null.
        try {
            Request request = new Request.Builder().url(this.url).build();
            RealCall call = new RealCall(this.activity.client, request, false);

            Response response = call.execute();
            String result = null;
            try {
                ResponseBody body = response.body();
                String text = null;
                // With no body, text stays null and the method returns null.
                if (body != null) {
                    BufferedSource source = body.source();
                    try {
                        text = source.readString(Util.readBomAsCharset(source, charset(body)));
                    } catch (Throwable t) {
                        // On a read failure the source goes to closeFinally with the throwable,
                        // which is then rethrown unchanged.
                        CloseableKt.closeFinally(source, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(source, null);
                }
                // A result is kept only when the text is non-null and not blank.
                if (text != null && !StringsKt.isBlank(text)) {
                    result = text;
                }
            } catch (Throwable t) {
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            // Reached after a successful read; a failure goes through the catch above instead.
            CloseableKt.closeFinally(response, null);
            return result;
        } catch (IOException e) {
            // Only I/O failures end in null; anything else propagates
        }

        // Reached only after an IOException.
        return null;
    }

    // ResponseBody's own charset(), private there: the content type's charset, else UTF-8.
    private static Charset charset(ResponseBody body) {
        MediaType type = body.contentType();
        return type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8);
    }
}
