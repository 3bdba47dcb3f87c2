/*
 * Starts a purchase for the first item of a looked-up list. When billingResult.a is zero, it wraps
 * that item in a one-entry list, checks the list and fills the parameter object. It then tests the
 * client's capability flags in turn, and either reports a fixed result or builds an extras Bundle,
 * submits one of three Callables through billingClient.f with a 5000 ms limit, and waits on the
 * Future. A nonzero response code, a timeout or an exception goes to billingClient.d_4.b.a_4.d,
 * while success starts ProxyBillingActivity with the returned BUY_INTENT. activity.billingClient
 * must be set before the call.
 */
package app.purchase;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.tellara.norvolix.purchase.PurchaseActivity;

import d.a.a.a.b0;
import d.a.a.a.c0;
import d.a.a.a.c_2;
import d.a.a.a.e_2;
import d.a.a.a.f_2;
import d.a.a.a.h;
import d.a.a.a.p;

import app.common.util.text.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class BuyFlowLauncher {
  /**
   * Supplies the billing client, the PROXY_PACKAGE extra of its launching intent, and the context
   * for toasts and startActivity.
   */
  public final PurchaseActivity activity;

  public BuyFlowLauncher(PurchaseActivity activity) {
    this.activity = activity;
  }

  /**
   * Only the first entry of skuDetailsList is used and the rest are ignored. Each path ends in a
   * toast, a result passed to billingClient.d_4.b.a_4.d, or the purchase screen being started.
   */
  public final void launchBuyFlow(f_2 billingResult, List skuDetailsList) {
    // Any nonzero code skips everything and shows the final toast with billingResult.b as its
    // text.
    if (billingResult.a == 0) {
      // A null or empty list falls through to the 'Purchase Item not Found' toast.
      if (skuDetailsList != null && skuDetailsList.size() > 0) {
        SkuDetails itemSkuDetails = (SkuDetails) skuDetailsList.get(0);
        ArrayList<SkuDetails> skuDetailsParams = new ArrayList<>();
        skuDetailsParams.add(itemSkuDetails);
        // The list has just been given one entry, so this test cannot throw; the null loop below
        // throws only when skuDetailsList.get(0) itself was null.
        if (skuDetailsParams.isEmpty()) {
          throw new IllegalArgumentException("SkuDetails must be provided.");
        }

        int paramsSize = skuDetailsParams.size();
        for (int i = 0; i < paramsSize; ++i) {
          if (skuDetailsParams.get(i) == null) {
            throw new IllegalArgumentException("SKU cannot be null.");
          }
        }

        // With one entry this block is skipped. For longer lists, pairs where either type is
        // play_pass_subs are exempt from both the type check and the package check.
        if (skuDetailsParams.size() > 1) {
          SkuDetails firstSkuDetails = skuDetailsParams.get(0);
          String firstSkuType = firstSkuDetails.b();
          int typeCheckSize = skuDetailsParams.size();
          for (int i = 0; i < typeCheckSize; ++i) {
            SkuDetails otherSkuDetails = skuDetailsParams.get(i);
            if (!firstSkuType.equals("play_pass_subs") && !otherSkuDetails.b().equals("play_pass_subs") && !firstSkuType.equals(otherSkuDetails.b())) {
              throw new IllegalArgumentException("SKUs should have the same type.");
            }
          }

          String firstSkuPackageName = firstSkuDetails.c();
          int packageCheckSize = skuDetailsParams.size();
          for (int i = 0; i < packageCheckSize; ++i) {
            SkuDetails otherSkuDetails = skuDetailsParams.get(i);
            if (!firstSkuType.equals("play_pass_subs") && !otherSkuDetails.b().equals("play_pass_subs") && !firstSkuPackageName.equals(otherSkuDetails.c())) {
              throw new IllegalArgumentException("All SKUs must have the same package name.");
            }
          }
        }

        // Only field a (from the package name) and field g (the item list) get real values; b, c,
        // d, e stay null, f stays 0 and h stays false, so their optional extras below are never
        // added.
        e_2 billingFlowParams = new e_2();
        // Field a is true when the first item's c() string is non-empty, and that alone makes
        // hasExtraParams true further down.
        billingFlowParams.a = !skuDetailsParams.get(0).c().isEmpty();
        billingFlowParams.b = null;
        billingFlowParams.e = null;
        billingFlowParams.c = null;
        billingFlowParams.d = null;
        billingFlowParams.f = 0;
        billingFlowParams.g = skuDetailsParams;
        billingFlowParams.h = false;
        Intrinsics.checkNotNullExpressionValue(billingFlowParams, "newBuilder().setSkuDetai\u2026kuDetailsList[0]).build()");
        d.a.a.a.b_2 billingClient1 = activity.billingClient;
        // Throws if activity.billingClient was never assigned, so the client must exist before
        // this method runs.
        Intrinsics.checkNotNull(billingClient1);
        c_2 billingClient = (c_2) billingClient1;
        f_2 billingResult2;
        // The checks run in a fixed order and the first that fails sets billingResult2, which is
        // reported after the nested blocks. The order is: client not ready (a() false),
        // subscriptions, subscription update, extra params, then multi-item.
        if (!billingClient.a()) {
          billingResult2 = p.l;
        } else {
          ArrayList skus = new ArrayList();
          // skus is filled from billingFlowParams.g. skuDetails and skuType, taken from its first
          // item, drive the subscription check, the log line, the request and the package name
          // sent below.
          skus.addAll(billingFlowParams.g);
          SkuDetails skuDetails = (SkuDetails) skus.get(0);
          String skuType = skuDetails.b();
          // Example: a 'subs' item on a client whose h flag is false stops here with p.n, and
          // nothing is submitted.
          if (skuType.equals("subs") && !billingClient.h) {
            d.d.b.a.g.g.a.b("BillingClient", "Current client doesn't support subscriptions.");
            billingResult2 = p.n;
          } else {
            String str1 = billingFlowParams.c;
            if ((str1 != null) && !billingClient.i) {
              d.d.b.a.g.g.a.b("BillingClient", "Current client doesn't support subscriptions update.");
              billingResult2 = p.o;
            } else {
              // Because field a follows a non-empty package name, an item that has one makes this
              // true even though h, b, e and f are at their defaults, so such a client also needs
              // flag k.
              boolean hasExtraParams = billingFlowParams.h || billingFlowParams.b != null || billingFlowParams.e != null || billingFlowParams.f != 0 || billingFlowParams.a;
              if (hasExtraParams && !billingClient.k) {
                d.d.b.a.g.g.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                billingResult2 = p.g;
              } else {
                if ((skus.size() > 1) && !billingClient.p_2) {
                  d.d.b.a.g.g.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
                  billingResult2 = p.p;
                } else {
                  // Joins the String.valueOf form of each item with ', ' between them, for log
                  // text only; a single item gives just its own string.
                  String skusString = "";
                  for (int i = 0; i < skus.size(); ++i) {
                    String skuString = String.valueOf(skusString);
                    String nextSku = String.valueOf(skus.get(i));
                    skusString = StringHelpers.appendTwo(new StringBuilder(skuString.length() + nextSku.length()), skuString, nextSku);
                    if (i < skus.size() - 1) {
                      skusString = String.valueOf(skusString).concat(", ");
                    }
                  }

                  d.d.b.a.g.g.a.a("BillingClient", StringHelpers.appendFour(new StringBuilder((String.valueOf(skusString)).length() + 41 + skuType.length()), "Constructing buy intent for ", skusString, ", item type: ", skuType));
                  Callable t;
                  f_2 result;
                  Future future;
                  // Flag k selects the request that carries an extras Bundle. Without it, the c0
                  // or h Callable is built from the parameters and item alone.
                  if (billingClient.k) {
                    boolean isPendingPurchaseParamsExtrasEnabled = false;
                    boolean isPendingPurchasedEnabled = false;
                    // enablePendingPurchases is added only when both l and q are set.
                    if (billingClient.l) {
                      isPendingPurchasedEnabled = true;
                    }
                    if (billingClient.q) {
                      isPendingPurchaseParamsExtrasEnabled = true;
                    }
                    String libraryVersion = billingClient.b;
                    Bundle extrasBundle = new Bundle();

                    // The library version is always sent. Each later key is added only when its
                    // value is non-empty, nonzero or true.
                    extrasBundle.putString("playBillingLibraryVersion", libraryVersion);
                    int prorationMode = billingFlowParams.f;
                    if (prorationMode != 0) {
                      extrasBundle.putInt("prorationMode", prorationMode);
                    }

                    if (!TextUtils.isEmpty(billingFlowParams.b)) {
                      extrasBundle.putString("accountId", billingFlowParams.b);
                    }

                    if (!TextUtils.isEmpty(billingFlowParams.e)) {
                      extrasBundle.putString("obfuscatedProfileId", billingFlowParams.e);
                    }

                    if (billingFlowParams.h) {
                      extrasBundle.putBoolean("vr", true);
                    }

                    if (!TextUtils.isEmpty(billingFlowParams.c)) {
                      extrasBundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{billingFlowParams.c})));
                    }

                    if (!TextUtils.isEmpty(billingFlowParams.d)) {
                      extrasBundle.putString("oldSkuPurchaseToken", billingFlowParams.d);
                    }

                    if (!TextUtils.isEmpty(null)) {
                      extrasBundle.putString("oldSkuPurchaseId", null);
                    }

                    if (!TextUtils.isEmpty(null)) {
                      extrasBundle.putString("paymentsPurchaseParams", null);
                    }

                    if (isPendingPurchasedEnabled && isPendingPurchaseParamsExtrasEnabled) {
                      extrasBundle.putBoolean("enablePendingPurchases", true);
                    }

                    ArrayList<String> skuTokensList = new ArrayList<>();
                    ArrayList<String> offerTokensList = new ArrayList<>();
                    ArrayList<String> offerIdsList = new ArrayList<>();
                    ArrayList<Integer> offerTypesList = new ArrayList<>();
                    boolean isAtLeastOneOfferIdTokenNotEmpty = false;
                    boolean isAtLeastOneOfferIdNotEmpty = false;

                    int hasOfferTypes = 0;
                    int skuCount = skus.size();
                    // One pass fills four lists. Detail tokens are added only when non-empty, but
                    // offer token, offer id and offer type are added for every item, so those
                    // three stay index-aligned with skus.
                    for (int index = 0; index < skuCount; ++index) {
                      SkuDetails skuItem = (SkuDetails) skus.get(index);
                      if (!skuItem.b.optString("skuDetailsToken").isEmpty()) {
                        skuTokensList.add(skuItem.b.optString("skuDetailsToken"));
                      }

                      String offerIdToken = "";

                      // The offer token comes from parsing skuItem.a with JSONObject, unlike the
                      // offer id and type, which optString/optInt read from skuItem.b with
                      // defaults of empty and 0.
                      try {
                        JSONObject jsonObject = new JSONObject(skuItem.a);
                        offerIdToken = jsonObject.optString("offer_id_token");
                      } catch (JSONException e) {
                        // an unparsable entry keeps an empty offer token
                      }

                      String offerId = skuItem.b.optString("offer_id");
                      int offerType = skuItem.b.optInt("offer_type");
                      offerTokensList.add(offerIdToken);
                      isAtLeastOneOfferIdTokenNotEmpty |= !TextUtils.isEmpty(offerIdToken);

                      offerIdsList.add(offerId);
                      isAtLeastOneOfferIdNotEmpty |= !TextUtils.isEmpty(offerId);

                      offerTypesList.add(Integer.valueOf(offerType));
                      // Becomes 1 once any item has a nonzero offer_type and then stays 1; for
                      // example, types 0 and 2 give 1.
                      hasOfferTypes |= offerType != 0 ? 1 : 0;
                    }

                    if (!skuTokensList.isEmpty()) {
                      extrasBundle.putStringArrayList("skuDetailsTokens", skuTokensList);
                    }

                    // If any item carries an offer token but the client's n flag is false, the
                    // launch stops with p.h before any request is submitted.
                    if (isAtLeastOneOfferIdTokenNotEmpty) {
                      if (!billingClient.n) {
                        result = p.h;
                        billingClient.d_4.b.a_4.d(result, null);
                        return;
                      }

                      extrasBundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokensList);
                    }

                    if (isAtLeastOneOfferIdNotEmpty) {
                      extrasBundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIdsList);
                    }

                    if (hasOfferTypes != 0) {
                      extrasBundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypesList);
                    }

                    boolean hasSkuPackageName;
                    // hasSkuPackageName is used later, when the request's API version is chosen.
                    if (!TextUtils.isEmpty(skuDetails.c())) {
                      extrasBundle.putString("skuPackageName", skuDetails.c());
                      hasSkuPackageName = true;
                    } else {
                      hasSkuPackageName = false;
                    }

                    if (!TextUtils.isEmpty(null)) {
                      extrasBundle.putString("accountName", null);
                    }

                    // The first item travels as the main request item. Items from index 1 on go
                    // into additionalSkus and additionalSkuTypes, so three items give two entries
                    // in each list.
                    if (skus.size() > 1) {
                      ArrayList<String> additionalSkusList = new ArrayList<>(skus.size() - 1);
                      ArrayList<String> additionalSkuTypesList = new ArrayList<>(skus.size() - 1);

                      for (int additionalIndex = 1; additionalIndex < skus.size(); ++additionalIndex) {
                        additionalSkusList.add(((SkuDetails) skus.get(additionalIndex)).a());
                        additionalSkuTypesList.add(((SkuDetails) skus.get(additionalIndex)).b());
                      }

                      extrasBundle.putStringArrayList("additionalSkus", additionalSkusList);
                      extrasBundle.putStringArrayList("additionalSkuTypes", additionalSkuTypesList);
                    }

                    // Forwards the starting intent's PROXY_PACKAGE extra together with its
                    // installed versionName, read through the package manager from
                    // billingClient.e. An uninstalled package records 'package not found' instead
                    // of failing.
                    if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                      String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                      extrasBundle.putString("proxyPackage", proxyPackage);

                      try {
                        String proxyAppVersion
                                = (billingClient.e.getPackageManager()).getPackageInfo(proxyPackage, 0).versionName;
                        extrasBundle.putString("proxyPackageVersion", proxyAppVersion);
                      } catch (PackageManager.NameNotFoundException e) {
                        extrasBundle.putString("proxyPackageVersion", "package not found");
                      }
                    }

                    // API version requested for the buy intent
                    int apiVersion = billingClient.o && hasSkuPackageName ? 15 : billingClient.l ? 9 : billingFlowParams.h ? 7 : 6;

                    // apiVersion takes the first match: 15 when flag o is set and a package name
                    // was sent, else 9 when l is set, else 7 when field h is set, else 6. For
                    // example, o false and l true give 9.
                    t = new b0(billingClient, apiVersion, skuDetails, skuType, billingFlowParams, extrasBundle);
                    // The Callable is submitted through billingClient.f with 5000 ms, and the wait
                    // below uses the same limit.
                    future = billingClient.f(t, 5000L, null);
                  } else if (str1 != null) {
                    t = new c0(billingClient, billingFlowParams, skuDetails);
                    future = billingClient.f(t, 5000L, null);
                  } else {
                    t = new h(billingClient, skuDetails, skuType);
                    future = billingClient.f(t, 5000L, null);
                  }

                  try {
                    TimeUnit waitUnit = TimeUnit.MILLISECONDS;
                    // Blocks the calling thread for up to 5000 ms while the response Bundle is
                    // awaited.
                    Bundle buyIntentBundle = (Bundle) future.get(5000L, waitUnit);
                    int responseCode = d.d.b.a.g.g.a.d(buyIntentBundle, "BillingClient");
                    String debugMessage = d.d.b.a.g.g.a.e(buyIntentBundle, "BillingClient");
                    // A nonzero code read from the Bundle is wrapped with the Bundle's debug
                    // message and reported, and nothing is launched.
                    if (responseCode != 0) {
                      StringBuilder messageSB2 = new StringBuilder(52);
                      messageSB2.append("Unable to buy item, Error response code: ");
                      messageSB2.append(responseCode);
                      d.d.b.a.g.g.a.b("BillingClient", messageSB2.toString());
                      result = new f_2();
                      result.a = responseCode;
                      result.b = debugMessage;
                      billingClient.d_4.b.a_4.d(result, null);
                      return;
                    } else {
                      // On a zero code, the PendingIntent stored under BUY_INTENT is handed to
                      // ProxyBillingActivity, which the activity then starts.
                      Intent intent = new Intent(activity, ProxyBillingActivity.class);
                      PendingIntent pendingIntent = (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT");
                      intent.putExtra("BUY_INTENT", pendingIntent);
                      activity.startActivity(intent);
                    }
                  } catch (TimeoutException | CancellationException e) {
                    // A timeout or cancellation of the wait is logged with the item list and
                    // reported as p.m.
                    d.d.b.a.g.g.a.b("BillingClient", (new StringBuilder((String.valueOf(skusString)).length() + 68)).append("Time out while launching billing flow: ; for sku: ").append(skusString).append("; try to reconnect").toString());
                    result = p.m;
                    billingClient.d_4.b.a_4.d(result, null);
                    return;
                  } catch (Exception e) {
                    // Any other exception from the wait, the Bundle reads or startActivity is
                    // logged and reported as p.l.
                    d.d.b.a.g.g.a.b("BillingClient", (new StringBuilder((String.valueOf(skusString)).length() + 69)).append("Exception while launching billing flow: ; for sku: ").append(skusString).append("; try to reconnect").toString());
                    result = p.l;
                    billingClient.d_4.b.a_4.d(result, null);
                    return;
                  }

                  result = p.k;
                  return;
                }
              }
            }
          }
        }

        // Reached only when one of the ordered capability checks failed; the value it chose is
        // passed to billingClient.d_4.b.a_4.d.
        billingClient.d_4.b.a_4.d(billingResult2, null);
        return;
      } else {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity.getApplicationContext(), "Purchase Item not Found", 0).show();
      }
    } else {
      // stringPlus concatenates its arguments, so a null billingResult.b shows as ' Error null'.
      Toast.makeText(activity.getApplicationContext(), Intrinsics.stringPlus(" Error ", billingResult.b), 0).show();
    }
  }
}
