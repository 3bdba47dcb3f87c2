// Stand-in for Google Play billing, not the real library: passes purchase updates to the client's listener.
package d.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class PurchasesReceiver extends BroadcastReceiver {
    public final g a_4;

    PurchasesReceiver(g listener) {
        a_4 = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        a_4.d(c_2.resultOf(extras), d.d.b.a.g.g.a.purchasesFromBundle(extras, "BillingBroadcastManager"));
    }
}
