// Stand-in for Google Play billing, not the real library: reports a failed acknowledgement call.
package d.a.a.a;

public final class v implements Runnable {
    private final x call;

    public v(x call, Exception error) {
        this.call = call;  // the error itself is not reported: the service counts as disconnected
    }

    @Override
    public void run() {
        call.b.handleBillingResult(p.l);
    }
}
