// Stand-in for Google Play billing, not the real library: BillingFlowParams.
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class e_2 {
    public boolean a;                // the sku names a package (sku package name in use)
    public String b;                 // obfuscated account id
    public String c;                 // old sku to replace (subscription update)
    public String d;                 // old sku purchase token
    public String e;                 // obfuscated profile id
    public int f;                    // proration mode
    public ArrayList<SkuDetails> g;  // skus to buy
    public boolean h;                // vr purchase flow

    public e_2() {
    }
}
