// Stand-in for Google Play billing, not the real library: reports the store's answer to an acknowledgement.
package d.a.a.a;

public final class w implements Runnable {
    private final x call;
    private final int responseCode;
    private final String debugMessage;

    public w(x call, int responseCode, String debugMessage) {
        this.call = call;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public void run() {
        call.b.handleBillingResult(new f_2(responseCode, debugMessage));
    }
}
