// Stand-in for Google Play billing, not the real library: asks the store for a buy intent replacing an old sku.
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class c0 implements Callable<Bundle> {
    private final c_2 client;
    private final e_2 params;
    private final SkuDetails skuDetails;

    public c0(c_2 client, e_2 params, SkuDetails skuDetails) {
        this.client = client;
        this.params = params;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() {
        return client.f.getBuyIntentToReplaceSkus(5, client.e.getPackageName(), Collections.singletonList(params.c),
                skuDetails.a(), skuDetails.b(), null);
    }
}
