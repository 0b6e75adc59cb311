// OkHttp's RealCall: c executes the request
package q3;

import androidx.appcompat.widget.x_2;

import m3.v_2;
import m3.z_2;

import okhttp3.internal.connection.RealCall;

public final class i_2 {

    public final RealCall call;

    public i_2(v_2 client, x_2 request, boolean forWebSocket) {
        this.call = new RealCall(client, request.request, forWebSocket);
    }

    public z_2 c() {
        return new z_2(call.execute());
    }
}
