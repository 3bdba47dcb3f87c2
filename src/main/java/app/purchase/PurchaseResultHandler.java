/*
 * Reacts to a purchase outcome. Only when billingResult.a is zero does it set the status text,
 * store fullEvent as true in the activity's preferences, show a toast, open MainActivity and
 * finish the purchase screen; any other code does nothing.
 */
package app.purchase;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.tellara.norvolix.MainActivity;
import com.tellara.norvolix.purchase.PurchaseActivity;

import app.learning.core.prefs.PreferenceHelper;

import d.a.a.a.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultHandler {
  public final PurchaseActivity activity;

  public PurchaseResultHandler(PurchaseActivity activity) {
    this.activity = activity;
  }

  public final void handleBillingResult(f_2 billingResult) {
    if (billingResult.a == 0) {
      TextView statusView = activity.purchaseStatus;
      Intrinsics.checkNotNull(statusView);
      statusView.setText("Purchase Status : Purchased \ud83e\udd17");
      PreferenceHelper preferences = activity.sharedPreference;
      // If sharedPreference was never set, Kotlin's uninitialized-property exception is thrown
      // after the status text has already changed.
      if (preferences == null) {
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
      } else {
        preferences.saveBoolean("fullEvent", true);
        Toast.makeText(activity.getApplicationContext(), "Hoorey! Purchase complete", 0).show();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
      }
    }
  }
}
