// Stand-in for Google Play billing, not the real library: BillingClientStateListener.
package d.a.a.a;

public interface d_2 {
    void a(f_2 result);  // setup finished

    void b();            // service disconnected
}
