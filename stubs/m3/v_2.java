// OkHttp's OkHttpClient
package m3;

import okhttp3.OkHttpClient;

public final class v_2 extends OkHttpClient {
}
