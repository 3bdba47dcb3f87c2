// Stand-in for Google Play billing, not the real library: asks the store for a buy intent with extra params.
package d.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class b0 implements Callable<Bundle> {
    private final c_2 client;
    private final int apiVersion;
    private final SkuDetails skuDetails;
    private final String skuType;
    private final Bundle extras;

    public b0(c_2 client, int apiVersion, SkuDetails skuDetails, String skuType, e_2 params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
        this.extras = extras;  // params are already folded into extras by the caller
    }

    @Override
    public Bundle call() {
        return client.f.getBuyIntentExtraParams(apiVersion, client.e.getPackageName(), skuDetails.a(), skuType, null, extras);
    }
}
