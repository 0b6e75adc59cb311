// OkHttp's Util.readBomAsCharset, and a rethrow that Kotlin's undeclared exceptions need
package n3;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.internal.Util;

import y3.h_2;

public final class b_2 {

    public static Charset q(h_2 source, Charset charset) {
        try {
            return Util.readBomAsCharset(source.source, charset);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
