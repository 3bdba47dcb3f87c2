// Stand-in for Google Play billing, not the real library: registers the client's purchases receiver.
package d.a.a.a;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchasesBroadcast {
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    // Registered receivers; those of an earlier application object (each Robolectric test has a new one) are dropped.
    private static final List<PurchasesBroadcast> registered = new ArrayList<>();

    public final PurchasesReceiver b;
    private final Context context;  // application context

    PurchasesBroadcast(Context context, g listener) {
        this.context = context;
        this.b = new PurchasesReceiver(listener);
    }

    void register() {
        synchronized (registered) {
            if (registered.contains(this)) {
                return;
            }
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
            for (Iterator<PurchasesBroadcast> it = registered.iterator(); it.hasNext(); ) {
                PurchasesBroadcast old = it.next();
                if (old.context != context) {
                    manager.unregisterReceiver(old.b);
                    it.remove();
                }
            }
            manager.registerReceiver(b, new IntentFilter(ACTION));
            registered.add(this);
        }
    }

    void unregister() {
        synchronized (registered) {
            if (registered.remove(this)) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(b);
            }
        }
    }
}
