// Stand-in for Google Play billing, not the real library: the store's in-app billing service.
package d.d.b.a.g.g;

import android.os.Bundle;

import java.util.List;

/**
 * Declares no RemoteException, unlike the store's AIDL billing service, whose calls can throw it.
 */
public interface d_2 {
    // acknowledgePurchase
    Bundle u0(int apiVersion, String packageName, String purchaseToken, Bundle extras);

    int isBillingSupported(int apiVersion, String packageName, String type);

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus);

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload);

    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type,
            String developerPayload, Bundle extras);

    Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku,
            String type, String developerPayload);

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken);
}
