// Okio's BufferedSource: y reads the rest as text
package y3;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

import n3.b_2;

import okio.BufferedSource;

public final class h_2 implements Closeable {

    public final BufferedSource source;

    public h_2(BufferedSource source) {
        this.source = source;
    }

    public String y(Charset charset) {
        try {
            return source.readString(charset);
        } catch (IOException e) {
            throw b_2.rethrow(e);
        }
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
