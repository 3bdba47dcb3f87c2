/*
 * A Callable that calls u0 on client.f with 9, the package name from client.e, a_4.a, and a Bundle
 * holding client.b under the key playBillingLibraryVersion. It reads a code and a message from the
 * returned Bundle with d.d.b.a.g.g.a.d and .e and passes them to c_2.e inside a w. If building or
 * sending the request throws, the exception goes to c_2.e inside a v instead.
 */
package d.a.a.a;

import android.os.Bundle;

import app.purchase.PurchaseResultHandler;

import java.util.concurrent.Callable;

public final class x implements Callable {
    @Override
    public final Object call() {
        String requestType;
        Bundle result;
        try {
            c_2 client = this.c;
            d.d.b.a.g.g.d_2 service = client.f;
            String packageName = client.e.getPackageName();
            requestType = a_4.a;
            String clientVersion = client.b;
            int i = d.d.b.a.g.g.a.a;
            Bundle requestParams = new Bundle();
            requestParams.putString("playBillingLibraryVersion", clientVersion);
            result = service.u0(9, packageName, requestType, requestParams);
        } catch (Exception e) {
            c_2.e(this.c, new v(this, e));
            return null;
        }
        // Reached only when u0 returns without throwing. Both paths return null, so outcomes leave
        // this method only through c_2.e.
        int responseCode = d.d.b.a.g.g.a.d(result, "BillingClient");
        String debugMessage = d.d.b.a.g.g.a.e(result, "BillingClient");
        c_2.e(this.c, new w(this, responseCode, debugMessage));
        return null;
    }

    public x(c_2 client, a request, PurchaseResultHandler callback) {
        this.c = client;
        this.a_4 = request;
        this.b = callback;
    }

    public final PurchaseResultHandler b;
    public final a a_4;
    public final c_2 c;
}
