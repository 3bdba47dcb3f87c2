/*
 * Exercises two options-menu items. The theme test picks the third choice and checks that it is
 * saved as "2", applied as night mode and that the dialog closes. It then resets night mode and
 * shows that the splash applies the saved mode again and the dialog preselects it. The rate test
 * first makes activity lookup fail, expecting a toast and no saved rating flag. It then lets the
 * store intent start and expects the item to be hidden after the menu is rebuilt.
 */
package com.tellara.norvolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import app.learning.core.prefs.PreferenceHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTestBase {

    static AlertDialog themeDialog(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menu_dark_light_mode);
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void themeChoiceIsSavedAppliedAndAppliedAgainAtTheNextStart() {
        MainActivity main = startApp();
        AlertDialog dialog = themeDialog(main);
        // With only the splash's default saved, the dialog preselects the first choice.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(2);
        assertEquals("2", new PreferenceHelper(main).getValue("theme"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertFalse(dialog.isShowing());

        // Resets the process-wide mode so that only the splash can set it back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        launchSplash();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(2, themeDialog(startApp()).getListView().getCheckedItemPosition());
    }

    @Test
    public void rateOpensTheStoreAndThenHidesTheItemButNotWhenNoStoreAppOpens() {
        MainActivity main = startApp();
        assertTrue(shadowOf(main).getOptionsMenu().findItem(R.id.menu_rate).isVisible());
        // checkActivities(true) makes starting an intent with no matching activity fail, as on a
        // device without a store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.menu_rate);
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast());
        assertFalse(new PreferenceHelper(main).getBoolean("rating", false));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        shadowOf(main).clickMenuItem(R.id.menu_rate);
        assertEquals("market://details?id=com.example.norvolix", shadowOf(main).getNextStartedActivity().getDataString());
        main.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.menu_rate).isVisible());
    }
}
