// Stand-in for the ads SDK, not the real library: its warning log.
package d.d.b.a.a.u.b;

import android.util.Log;

public final class e1 {
    private e1() {
    }

    public static void g(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
