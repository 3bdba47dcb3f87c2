// Stand-in for Google Play billing, not the real library: BillingClientImpl, talking to the in-process store.
package d.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.purchase.PurchaseResultHandler;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import d.d.b.a.g.g.InProcessStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

public final class c_2 extends b_2 {
    private static final String TAG = "BillingClient";
    private static final String VERSION = "stand-in-1.0";

    public final String b;                     // library version sent to the store
    public final Context e;                    // application context
    public volatile d.d.b.a.g.g.d_2 f;         // the store service, null until connected
    public final PurchasesBroadcast d_4;
    // What the connected store supports
    public boolean h;    // subscriptions
    public boolean i;    // subscription update
    public boolean k;    // buy intent extra params
    public boolean l;    // pending purchases (api 9)
    public boolean n;    // offer id tokens
    public boolean o;    // sku package name (api 15)
    public boolean p_2;  // multi-item purchases
    public boolean q;    // pending purchase extras

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ThreadPoolExecutor executor;

    public c_2(String versionName, Context context, g listener) {
        b = versionName != null ? versionName : VERSION;
        e = context.getApplicationContext();
        d_4 = new PurchasesBroadcast(e, listener);
        int threads = d.d.b.a.g.g.a.a;
        executor = new ThreadPoolExecutor(threads, threads, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new z(this));
        executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public boolean a() {
        return f != null;
    }

    @Override
    public void c(d_2 listener) {
        // No connecting or closed state is kept in this stub: a second call during a connect
        // starts another connect, and a call after endConnection connects again, unlike the
        // library, which answers both with an error result.
        if (a()) {
            listener.a(p.k);
            return;
        }
        f(() -> {
            connect(listener);
            return null;
        }, 30000L, () -> listener.a(p.m));
    }

    // Drops the store and the purchases receiver, and with it the listener.
    @Override
    public void endConnection() {
        d_4.unregister();
        f = null;
    }

    /**
     * The store is called directly here, where the library binds to the Play Store's billing
     * service, so the listener's b (service disconnected) is never called by this class.
     */
    private void connect(d_2 listener) {
        InProcessStore store = InProcessStore.get(e);
        String packageName = e.getPackageName();
        int code = store.isBillingSupported(3, packageName, "inapp");
        if (code != 0) {
            f_2 result = new f_2(code, "Billing service unavailable on device.");
            e(this, () -> listener.a(result));
            return;
        }
        h = store.isBillingSupported(3, packageName, "subs") == 0;
        i = store.isBillingSupported(5, packageName, "subs") == 0;
        k = store.isBillingSupported(6, packageName, "inapp") == 0;
        l = store.isBillingSupported(9, packageName, "inapp") == 0;
        p_2 = store.isBillingSupported(10, packageName, "inapp") == 0;
        n = store.isBillingSupported(12, packageName, "inapp") == 0;
        q = store.isBillingSupported(14, packageName, "inapp") == 0;
        o = store.isBillingSupported(15, packageName, "inapp") == 0;
        f = store;
        d_4.register();
        e(this, () -> listener.a(p.k));
    }

    @Override
    public Purchase.a b(String skuType) {
        if (!a()) {
            return new Purchase.a(p.l, null);
        }
        Future<Purchase.a> future = f(() -> loadPurchases(skuType), 5000L, null);
        try {
            return future.get(5000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | CancellationException ex) {
            future.cancel(true);
            return new Purchase.a(p.m, null);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            return new Purchase.a(p.INTERNAL_ERROR, null);
        } catch (ExecutionException ex) {
            return new Purchase.a(p.INTERNAL_ERROR, null);
        }
    }

    private Purchase.a loadPurchases(String skuType) {
        // One call with a null continuation token; the library keeps calling while the store
        // returns a continuation token.
        Bundle response = f.getPurchases(3, e.getPackageName(), skuType, null);
        f_2 result = resultOf(response);
        if (result.a != 0) {
            return new Purchase.a(result, null);
        }
        List<Purchase> purchases = d.d.b.a.g.g.a.purchasesFromBundle(response, TAG);
        return new Purchase.a(result, purchases != null ? purchases : new ArrayList<>());
    }

    @Override
    public void querySkuDetailsAsync(String skuType, List<String> skus, SkuDetailsResponseListener listener) {
        if (!a()) {
            listener.onSkuDetailsResponse(p.l, null);
            return;
        }
        f(() -> {
            Bundle request = new Bundle();
            request.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
            Bundle response = f.getSkuDetails(3, e.getPackageName(), skuType, request);
            f_2 result = resultOf(response);
            List<SkuDetails> details = result.a == 0 ? parseSkuDetails(response) : null;
            f_2 answer = result.a == 0 && details == null ? p.INTERNAL_ERROR : result;
            e(this, () -> listener.onSkuDetailsResponse(answer, details));
            return null;
        }, 30000L, () -> listener.onSkuDetailsResponse(p.m, null));
    }

    // The DETAILS_LIST JSON strings as SkuDetails, or null when the list is missing or unreadable.
    private static List<SkuDetails> parseSkuDetails(Bundle response) {
        ArrayList<String> jsonList = response.getStringArrayList("DETAILS_LIST");
        if (jsonList == null) {
            return null;
        }
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String json : jsonList) {
                details.add(new SkuDetails(json));
            }
        } catch (JSONException ex) {
            d.d.b.a.g.g.a.b(TAG, "Got a JSON exception trying to decode SkuDetails.");
            return null;
        }
        return details;
    }

    @Override
    public void acknowledgePurchase(a params, PurchaseResultHandler listener) {
        if (!a()) {
            listener.handleBillingResult(p.l);
            return;
        }
        if (params.a == null || params.a.isEmpty()) {
            listener.handleBillingResult(p.INVALID_PURCHASE_TOKEN);
            return;
        }
        f(new x(this, params, listener), 30000L, new y(listener));
    }

    // Runs the task on the client's threads; on the main thread after the timeout, cancels it if not done.
    public <T> Future<T> f(Callable<T> task, long timeoutMillis, Runnable onTimeout) {
        Future<T> future = executor.submit(task);
        mainHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    // Hands r to the main thread, unless the calling task was interrupted (cancelled).
    public static void e(c_2 client, Runnable r) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        client.mainHandler.post(r);
    }

    static f_2 resultOf(Bundle bundle) {
        return new f_2(d.d.b.a.g.g.a.d(bundle, TAG), d.d.b.a.g.g.a.e(bundle, TAG));
    }
}
