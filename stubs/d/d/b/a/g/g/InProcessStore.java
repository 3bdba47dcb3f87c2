// Stand-in for Google Play billing, not the real library: an in-process store playing the Play Store's billing
// service, with one in-app product. Payments are not approved unless a test calls setPaymentsApproved(true).
package d.d.b.a.g.g;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class InProcessStore implements d_2 {
    private static final String REMOVE_ADS = "remove_ads";

    private static InProcessStore current;

    private final Context context;  // application context
    private final Map<String, JSONObject> catalog = new LinkedHashMap<>();  // product id -> sku details
    private final Map<String, JSONObject> owned = new LinkedHashMap<>();    // purchase token -> purchase
    private String pendingSku;
    private boolean paymentsApproved;
    private int orderCount;

    private InProcessStore(Context context) {
        this.context = context;
        try {
            catalog.put(REMOVE_ADS, new JSONObject()
                    .put("productId", REMOVE_ADS)
                    .put("type", "inapp")
                    .put("price", "$1.99")
                    .put("title", "Remove ads")
                    .put("description", "Removes the ads from the lessons.")
                    .put("skuDetailsToken", "in-process-" + REMOVE_ADS));
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    // The store of the running application: a new application object gets a new, empty store.
    public static synchronized InProcessStore get(Context context) {
        Context application = context.getApplicationContext();
        if (current == null || current.context != application) {
            current = new InProcessStore(application);
        }
        return current;
    }

    // Only a test's own call approves payments; nothing in the app or the stand-in calls this.
    public synchronized void setPaymentsApproved(boolean approved) {
        paymentsApproved = approved;
    }

    @Override
    public synchronized int isBillingSupported(int apiVersion, String packageName, String type) {
        return supports(apiVersion, type) ? 0 : 3;
    }

    @Override
    public synchronized Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
        if (!supports(apiVersion, type)) {
            return response(3, "Billing is not supported for this api version and type.");
        }
        ArrayList<String> ids = skus == null ? null : skus.getStringArrayList("ITEM_ID_LIST");
        if (ids == null) {
            return response(5, "ITEM_ID_LIST is missing.");
        }
        ArrayList<String> details = new ArrayList<>();
        for (String id : ids) {
            JSONObject item = catalog.get(id);
            if (item != null && type.equals(item.optString("type"))) {
                details.add(item.toString());
            }
        }
        Bundle bundle = response(0, "");
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload) {
        // developerPayload is dropped, so purchases in this stub carry no developerPayload field,
        // unlike the Play Store, which returns it in the purchase JSON.
        return startOrder(apiVersion, sku, type);
    }

    @Override
    public synchronized Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type,
            String developerPayload, Bundle extras) {
        return startOrder(apiVersion, sku, type);
    }

    @Override
    public synchronized Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus,
            String newSku, String type, String developerPayload) {
        return startOrder(apiVersion, newSku, type);
    }

    private Bundle startOrder(int apiVersion, String sku, String type) {
        if (!supports(apiVersion, type)) {
            return response(3, "Billing is not supported for this api version and type.");
        }
        JSONObject item = catalog.get(sku);
        if (item == null || !type.equals(item.optString("type"))) {
            return response(4, "The item is not available for purchase.");
        }
        for (JSONObject purchase : owned.values()) {
            if (sku.equals(purchase.optString("productId"))) {
                return response(7, "The item is already owned.");
            }
        }
        pendingSku = sku;
        Intent intent = new Intent(context, ProxyBillingActivity.class);
        Bundle bundle = response(0, "");
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    // Settles the pending order: canceled (1) unless payments are approved, else the new purchase (0).
    public synchronized Bundle completePendingOrder() {
        if (pendingSku == null) {
            return response(6, "There is no pending order.");
        }
        String sku = pendingSku;
        pendingSku = null;
        if (!paymentsApproved) {
            return response(1, "The payment was not made.");
        }
        String token = UUID.randomUUID().toString();
        JSONObject purchase = new JSONObject();
        try {
            purchase.put("orderId", "GPA.IN-PROCESS-" + (++orderCount))
                    .put("packageName", context.getPackageName())
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("acknowledged", false);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        owned.put(token, purchase);
        Bundle bundle = response(0, "");
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(purchase.toString())));
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList("")));
        return bundle;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        if (!supports(apiVersion, type)) {
            return response(3, "Billing is not supported for this api version and type.");
        }
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : owned.values()) {
            JSONObject item = catalog.get(purchase.optString("productId"));
            if (item != null && type.equals(item.optString("type"))) {
                data.add(purchase.toString());
                signatures.add("");
            }
        }
        Bundle bundle = response(0, "");
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    // acknowledgePurchase
    @Override
    public synchronized Bundle u0(int apiVersion, String packageName, String purchaseToken, Bundle extras) {
        JSONObject purchase = owned.get(purchaseToken);
        if (purchase == null) {
            return response(8, "The item is not owned.");
        }
        try {
            purchase.put("acknowledged", true);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        return response(0, "");
    }

    private static boolean supports(int apiVersion, String type) {
        return apiVersion >= 3 && apiVersion <= 15 && ("inapp".equals(type) || "subs".equals(type));
    }

    private static Bundle response(int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", message);
        return bundle;
    }
}
