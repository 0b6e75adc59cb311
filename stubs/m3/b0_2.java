// OkHttp's ResponseBody: a is the charset that its content type names, else UTF-8
package m3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;

public abstract class b0_2 {

    public final MediaType type;

    public b0_2(MediaType type) {
        this.type = type;
    }

    public Charset a() {
        return type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8);
    }
}
