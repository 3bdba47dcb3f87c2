/*
 * When run, passes p.m to the stored PurchaseResultHandler's handleBillingResult.
 */
package d.a.a.a;

import app.purchase.PurchaseResultHandler;

public final class y implements Runnable {
    @Override
    public final void run() {
        f.handleBillingResult(p.m);
    }

    public y(PurchaseResultHandler callback) {
        this.f = callback;
    }

    public final PurchaseResultHandler f;
}
