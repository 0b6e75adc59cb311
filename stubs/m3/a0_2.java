// OkHttp's ResponseBody with its source in h
package m3;

import okhttp3.ResponseBody;

public final class a0_2 extends b0_2 {

    public final y3.h_2 h;

    public a0_2(ResponseBody body) {
        super(body.contentType());
        this.h = new y3.h_2(body.source());
    }
}
