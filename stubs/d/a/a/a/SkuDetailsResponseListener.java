// Stand-in for Google Play billing, not the real library: receives the answer of querySkuDetailsAsync.
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(f_2 result, List<SkuDetails> skuDetailsList);
}
