/*
 * Applies the theme picked in a dialog from the home fragment. It saves the choice under "theme"
 * through getSharedPreference() and sets the matching app-wide night mode before dismissing the
 * dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDelegate;

import com.tellara.norvolix.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeThemeDialogListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Index 0 saves "0" and follows the system setting, 1 saves "1" for day mode, and 2 saves
        // "2" for night mode.
        if (which != 0) {
            if (which == 1) {
                homeFragment.getSharedPreference().putString("theme", "1");
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else if (which != 2) {
                // Other indices return early, so nothing is saved and the dialog stays open.
                return;
            } else {
                homeFragment.getSharedPreference().putString("theme", "2");
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else {
            homeFragment.getSharedPreference().putString("theme", "0");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        dialog.dismiss();
    }

    public HomeThemeDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
