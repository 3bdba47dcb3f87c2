// Stand-in for Google Play billing, not the real library: a purchase as the store reports it.
package com.android.billingclient.api;

import d.a.a.a.f_2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    private final JSONObject json;

    // The signature is not checked by the stand-in (the in-process store signs nothing).
    public Purchase(String originalJson, String signature) throws JSONException {
        json = new JSONObject(originalJson);
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    // A PurchaseState value; in the JSON, purchaseState 0 is purchased and 4 pending.
    public int getPurchaseState() {
        switch (json.optInt("purchaseState", -1)) {
            case 0:
                return PurchaseState.PURCHASED;
            case 4:
                return PurchaseState.PENDING;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged");
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    // PurchasesResult
    public static class a {
        public List<Purchase> a;
        public f_2 b;

        public a(f_2 result, List<Purchase> list) {
            a = list;
            b = result;
        }
    }
}
