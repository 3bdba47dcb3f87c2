// Stand-in for Google Play billing, not the real library: PurchasesUpdatedListener.
package d.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g {
    void d(f_2 result, List<Purchase> purchases);
}
