// Stand-in for Google Play billing, not the real library: the client's fixed results.
package d.a.a.a;

public final class p {
    public static final f_2 k = new f_2(0, "");
    public static final f_2 l = new f_2(-1, "Service connection is disconnected.");
    public static final f_2 m = new f_2(-3, "Timeout communicating with service.");
    public static final f_2 g = new f_2(-2, "Current client doesn't support extra params for buy intent.");
    public static final f_2 h = new f_2(-2, "Current client doesn't support offer id token.");
    public static final f_2 n = new f_2(-2, "Current client doesn't support subscriptions.");
    public static final f_2 o = new f_2(-2, "Current client doesn't support subscriptions update.");
    public static final f_2 p = new f_2(-2, "Current client doesn't support multi-item purchases.");
    public static final f_2 INVALID_PURCHASE_TOKEN = new f_2(5, "Invalid purchase token.");
    public static final f_2 INTERNAL_ERROR = new f_2(6, "An internal error occurred.");

    private p() {
    }
}
