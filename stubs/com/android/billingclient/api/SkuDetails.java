// Stand-in for Google Play billing, not the real library: a catalog entry as the store reports it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final String a;      // the JSON as received
    public final JSONObject b;  // the same, parsed

    public SkuDetails(String json) throws JSONException {
        a = json;
        // An empty productId or type is accepted here, while the real class throws
        // IllegalArgumentException for either.
        b = new JSONObject(json);
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("type");
    }

    public String c() {
        return b.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
