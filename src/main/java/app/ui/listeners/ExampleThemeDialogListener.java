/*
 * Applies the theme chosen in a dialog from the example fragment. It stores the choice as a string
 * under "theme" through the fragment's getSharedPreference() and sets the app-wide night mode to
 * match.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDelegate;

import com.tellara.norvolix.fragments.ExampleFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExampleThemeDialogListener implements DialogInterface.OnClickListener {
    public final ExampleFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ExampleFragment exampleFragment = this.fragment;
        Intrinsics.checkNotNullParameter(exampleFragment, "this$0");
        // Index 0 stores "0" and follows the system, 1 stores "1" and forces day mode, and 2
        // stores "2" and forces night mode.
        if (which != 0) {
            if (which == 1) {
                exampleFragment.getSharedPreference().putString("theme", "1");
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else if (which != 2) {
                // Any other index returns without saving or dismissing, which leaves the dialog
                // open.
                return;
            } else {
                exampleFragment.getSharedPreference().putString("theme", "2");
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else {
            exampleFragment.getSharedPreference().putString("theme", "0");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        dialog.dismiss();
    }

    public ExampleThemeDialogListener(ExampleFragment fragment) {
        this.fragment = fragment;
    }
}
