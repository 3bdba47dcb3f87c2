// Stand-in for Google Play billing, not the real library: AcknowledgePurchaseParams.
package d.a.a.a;

public final class a {
    public final String a;  // purchase token

    public a(String purchaseToken) {
        a = purchaseToken;
    }
}
