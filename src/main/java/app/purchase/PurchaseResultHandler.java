package app.purchase;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.tellara.norvolix.MainActivity;
import com.tellara.norvolix.purchase.PurchaseActivity;

import app.prefs.PreferenceHelper;

import app.billing.f_2;

import e.g.b.g;

public final class PurchaseResultHandler {
  public final PurchaseActivity activity;

  public PurchaseResultHandler(PurchaseActivity activity) {
    this.activity = activity;
  }

  public final void handleBillingResult(f_2 billingResult) {
    if (billingResult.a == 0) {
      TextView statusView = activity.purchaseStatus;
      g.c(statusView);
      statusView.setText("Purchase Status : Purchased \ud83e\udd17");
      PreferenceHelper preferences = activity.sharedPreference;
      if (preferences == null) {
        g.j("sharedPreference");
        throw null;
      } else {
        preferences.putBoolean("fullEvent", true);
        Toast.makeText(activity.getApplicationContext(), "Hoorey! Purchase complete", 0).show();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
      }
    }
  }
}
