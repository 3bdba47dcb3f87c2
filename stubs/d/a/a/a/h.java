// Stand-in for Google Play billing, not the real library: asks the store for a plain buy intent (api 3).
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class h implements Callable<Bundle> {
    private final c_2 client;
    private final SkuDetails skuDetails;
    private final String skuType;

    public h(c_2 client, SkuDetails skuDetails, String skuType) {
        this.client = client;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.f.getBuyIntent(3, client.e.getPackageName(), skuDetails.a(), skuType, null);
    }
}
