/*
 * Shows a buy button; each tap queries the in-app product REMOVE_ADS_SKU and hands the answer to
 * BuyFlowLauncher.launchBuyFlow. Purchase lists reach d, which acknowledges each newly bought item
 * and leaves the outcome to PurchaseResultHandler. PurchaseTest shows that an approved purchase
 * then updates purchaseStatus, saves fullEvent and starts MainActivity. The client's connection is
 * ended in onDestroy.
 */
package com.tellara.norvolix.purchase;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.tellara.norvolix.R;

import app.learning.core.prefs.PreferenceHelper;
import app.purchase.BuyFlowLauncher;
import app.purchase.PurchaseResultHandler;

import d.a.a.a.a;
import d.a.a.a.b_2;
import d.a.a.a.c_2;
import d.a.a.a.d_2;
import d.a.a.a.f_2;
import d.a.a.a.g;

import java.util.Collections;
import java.util.List;

/**
 * Remove ads: buys the in-app item and acknowledges the purchase.
 */
public final class PurchaseActivity extends AppCompatActivity implements g {
    public static final String REMOVE_ADS_SKU = "remove_ads";
    public b_2 billingClient;
    public TextView purchaseStatus;
    public PreferenceHelper sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        sharedPreference = new PreferenceHelper(this);
        purchaseStatus = findViewById(R.id.purchase_status);
        billingClient = new c_2(null, this, this);
        billingClient.c(new d_2() {
            @Override
            public void a(f_2 billingResult) {
            }

            @Override
            public void b() {
            }
        });
        // The query is sent only on a tap, and the lambda builds a fresh BuyFlowLauncher each
        // time, passing its launchBuyFlow as the callback.
        findViewById(R.id.buy_button).setOnClickListener(view -> billingClient.querySkuDetailsAsync(
                "inapp", Collections.singletonList(REMOVE_ADS_SKU), new BuyFlowLauncher(this)::launchBuyFlow));
    }

    @Override
    protected void onDestroy() {
        billingClient.endConnection();
        super.onDestroy();
    }

    @Override
    public void d(f_2 billingResult, List<Purchase> purchases) {
        // Nothing happens unless billingResult.a is 0 and a purchase list was given.
        if (billingResult.a != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases and purchases that are already acknowledged are skipped.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(new a(purchase.getPurchaseToken()), new PurchaseResultHandler(this));
            }
        }
    }
}
