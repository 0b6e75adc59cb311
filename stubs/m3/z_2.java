// OkHttp's Response: l is its body, or null
package m3;

import java.io.Closeable;

import okhttp3.Response;

public final class z_2 implements Closeable {

    public final Response response;
    public final b0_2 l;

    public z_2(Response response) {
        this.response = response;
        this.l = response.body() == null ? null : new a0_2(response.body());
    }

    @Override
    public void close() {
        response.close();
    }
}
