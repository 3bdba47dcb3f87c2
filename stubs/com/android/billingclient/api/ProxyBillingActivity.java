// Stand-in for Google Play billing, not the real library: lets the in-process store settle the pending order
// and broadcasts the outcome to the billing client.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import d.a.a.a.PurchasesBroadcast;
import d.d.b.a.g.g.InProcessStore;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle result;
        if (getIntent().getParcelableExtra("BUY_INTENT") == null) {
            result = new Bundle();
            result.putInt("RESPONSE_CODE", 6);
            result.putString("DEBUG_MESSAGE", "No buy intent was given.");
        } else {
            // The PendingIntent in BUY_INTENT is never started. The real activity launches it to
            // show the Play purchase screen.
            result = InProcessStore.get(this).completePendingOrder();
        }
        Intent update = new Intent(PurchasesBroadcast.ACTION);
        update.putExtras(result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(update);
        finish();
    }
}
