// Stand-in for Google Play billing, not the real library: the result of a billing call (BillingResult).
package d.a.a.a;

public final class f_2 {
    public int a;     // response code
    public String b;  // debug message

    public f_2() {
    }

    public f_2(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}
