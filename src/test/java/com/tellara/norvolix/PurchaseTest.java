/*
 * Runs the remove-ads purchase end to end against InProcessStore. With payments left unapproved,
 * nothing is bought and the lesson page keeps its ad layer. With them approved, the status text
 * changes, fullEvent is saved and MainActivity is started again. A later start records the owned
 * item again, and a splash with no owned item clears fullEvent. The last test calls
 * BuyFlowLauncher directly for its empty-list and error cases.
 */
package com.tellara.norvolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.tellara.norvolix.purchase.PurchaseActivity;

import app.learning.core.prefs.PreferenceHelper;
import app.purchase.BuyFlowLauncher;

import d.a.a.a.f_2;
import d.d.b.a.g.g.InProcessStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class PurchaseTest extends AppTestBase {

    static PreferenceHelper prefs() {
        // Reads through the application context, so it sees the same file the activities write.
        return new PreferenceHelper(RuntimeEnvironment.getApplication());
    }

    /** Remove ads from the menu, then Buy; the store's buy flow runs in ProxyBillingActivity. */
    static PurchaseActivity removeAdsAndBuy(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menu_remove_ads);
        Intent purchase = shadowOf(main).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, purchase).setup().get();
        // Tapping Buy is held back until billingClient.a() returns true.
        waitFor(() -> activity.billingClient.a());
        activity.findViewById(R.id.buy_button).performClick();
        // The buy flow starts from the asynchronous query's callback, so the test polls for the
        // started activity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        // Robolectric does not start ProxyBillingActivity on its own, so the test builds it to let
        // the buy flow run.
        Robolectric.buildActivity(ProxyBillingActivity.class, buy).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View lessonPage(MainActivity main) {
        ExpandableListView list = HomeTest.homeList(main);
        list.expandGroup(0);
        // With topic 0 expanded, flat position 1 is its first lesson.
        list.performItemClick(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shownFragment(main).requireView();
    }

    @Test
    public void unpaidStoreLeavesTheAppUnpurchased() {
        PurchaseActivity activity = removeAdsAndBuy(startApp());
        assertEquals("Purchase Status : Not Purchased", activity.purchaseStatus.getText().toString());
        assertFalse(activity.isFinishing());
        assertFalse(prefs().getBoolean("fullEvent", false));
        // A fresh start still shows the ad layer on a lesson page.
        assertEquals(View.VISIBLE, lessonPage(startApp()).findViewById(R.id.ad_add_layer).getVisibility());
    }

    @Test
    public void approvedPurchaseRemovesTheAdsAndTheSplashRecordsIt() {
        // Makes the store approve the next payment, unlike the first test.
        InProcessStore.get(RuntimeEnvironment.getApplication()).setPaymentsApproved(true);
        PurchaseActivity activity = removeAdsAndBuy(startApp());
        waitFor(activity::isFinishing);
        assertEquals("Purchase Status : Purchased \ud83e\udd17", activity.purchaseStatus.getText().toString());
        assertTrue(prefs().getBoolean("fullEvent", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the next start asks the store again and records the owned item
        prefs().saveBoolean("fullEvent", false);
        MainActivity main = startApp();
        assertTrue(prefs().getBoolean("fullEvent", false));
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.menu_remove_ads).isVisible());
        assertEquals(View.GONE, lessonPage(main).findViewById(R.id.ad_add_layer).getVisibility());
        assertEquals(View.VISIBLE, launchSplash().findViewById(R.id.gif_splash).getVisibility());
    }

    @Test
    public void splashRecordsNoOwnedItemAsNotPurchased() {
        prefs().saveBoolean("fullEvent", true);
        launchSplash();
        waitFor(() -> !prefs().getBoolean("fullEvent", true));
    }

    @Test
    public void buyFlowNeedsAProductAndReportsErrors() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // A zero result with no products starts no flow, and the toast reports the missing item.
        new BuyFlowLauncher(activity).launchBuyFlow(new f_2(0, ""), Collections.emptyList());
        assertEquals("Purchase Item not Found", ShadowToast.getTextOfLatestToast());
        // A non-zero first value is shown as an error with its message, and a null list is
        // accepted.
        new BuyFlowLauncher(activity).launchBuyFlow(new f_2(3, "Billing unavailable"), null);
        assertEquals(" Error Billing unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
