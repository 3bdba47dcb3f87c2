// Stand-in for Google Play billing, not the real library: BillingClient.
package d.a.a.a;

import app.purchase.PurchaseResultHandler;

import com.android.billingclient.api.Purchase;

import java.util.List;

public abstract class b_2 {
    public abstract boolean a();  // isReady

    public abstract Purchase.a b(String skuType);  // queryPurchases, synchronous

    public abstract void c(d_2 listener);  // startConnection

    public abstract void endConnection();

    public abstract void querySkuDetailsAsync(String skuType, List<String> skus, SkuDetailsResponseListener listener);

    public abstract void acknowledgePurchase(a params, PurchaseResultHandler listener);
}
