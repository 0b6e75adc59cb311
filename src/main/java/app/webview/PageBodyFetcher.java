package app.webview;

import com.yaxjj.www.MainActivity;

import java.io.IOException;

import m3.a0_2;
import m3.b0_2;
import m3.v_2;
import m3.x_2;
import m3.z_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import q3.i_2;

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
    public final Continuation create(Object obj, Continuation completion) {
        String page = this.url;
        // Each call builds a fresh instance carrying the same url and activity, so every run
        // starts from its own state.
        return new PageBodyFetcher(this.activity, page, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageBodyFetcher) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // Building the request, executing the call and reading the body all sit inside this try,
        // so an IOException from any of them ends in null.
        try {
            x_2 builder = new x_2();
            builder.d(this.url);
            androidx.appcompat.widget.x_2 outRequest = builder.a();
            v_2 clientWithInterceptors = this.activity.client;
            i_2 newCall = new i_2(clientWithInterceptors, outRequest, false);

            z_2 outResponse = newCall.c();
            String result = null;
            try {
                b0_2 body = outResponse.l;
                String text = null;
                // With no body, text stays null and the method returns null.
                if (body != null) {
                    y3.h_2 source = ((a0_2) body).h;
                    try {
                        text = source.y(n3.b_2.q(source, body.a()));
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
                CloseableKt.closeFinally(outResponse, t);
                throw t;
            }
            // Reached after a successful read; a failure goes through the catch above instead.
            CloseableKt.closeFinally(outResponse, null);
            return result;
        } catch (Exception e) {
            // Only I/O failures end in null; anything else propagates
            if (!(e instanceof IOException)) {
                throw e;
            }
        }

        // Reached only after an IOException.
        return null;
    }
}
