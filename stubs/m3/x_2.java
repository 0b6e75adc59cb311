// OkHttp's Request.Builder: d sets the URL, a builds the request
package m3;

import okhttp3.Request;

public final class x_2 extends Request.Builder {

    public void d(String url) {
        url(url);
    }

    public androidx.appcompat.widget.x_2 a() {
        return new androidx.appcompat.widget.x_2(build());
    }
}
