// Stand-in for Google Play billing, not the real library: logging and bundle reading for the billing client.
package d.d.b.a.g.g;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class a {
    public static final int a = Runtime.getRuntime().availableProcessors();  // threads of the client's pool

    private a() {
    }

    public static void a(String tag, String msg) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, msg);
        }
    }

    public static void b(String tag, String msg) {
        Log.w(tag, msg);
    }

    // The bundle's RESPONSE_CODE: 6 (error) for no bundle or a value that is not an int, 0 (OK) when missing.
    public static int d(Bundle bundle, String tag) {
        if (bundle == null) {
            b(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        b(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String e(Bundle bundle, String tag) {
        String message = bundle == null ? null : bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    // The purchases in INAPP_PURCHASE_DATA_LIST (signed by INAPP_DATA_SIGNATURE_LIST), or null if there is no list.
    public static List<Purchase> purchasesFromBundle(Bundle bundle, String tag) {
        ArrayList<String> data = bundle == null ? null : bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null) {
            return null;
        }
        ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            String signature = signatures != null && i < signatures.size() ? signatures.get(i) : "";
            try {
                purchases.add(new Purchase(data.get(i), signature));
            } catch (JSONException ex) {
                b(tag, "Got an exception trying to decode the purchase: " + ex);
            }
        }
        return purchases;
    }
}
