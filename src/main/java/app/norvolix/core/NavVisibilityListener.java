/*
 * Shows the bottom navigation bar only on the home and example destinations and hides it
 * everywhere else. It also sets MainActivity's isHomeScreen flag to true only on the home
 * destination. It runs on every NavController destination change and uses the activity and the bar
 * it was given at construction.
 */
package app.norvolix.core;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import androidx.navigation.NavDestination;

import com.tellara.norvolix.MainActivity;
import com.tellara.norvolix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class NavVisibilityListener implements NavController.OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle args) {
        MainActivity mainActivity = this.activity;
        BottomNavigationView bottomNav = this.bottomNav;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "$noName_0");
        Intrinsics.checkNotNullParameter(destination, "destination");
        int id = destination.getId();
        // On exampleFragment the bar stays visible but isHomeScreen becomes false, because the
        // flag is compared only against homeFragment.
        if (id == R.id.homeFragment || id == R.id.exampleFragment) {
            mainActivity.isHomeScreen = id == R.id.homeFragment;
            bottomNav.setVisibility(View.VISIBLE);
            return;
        }
        mainActivity.isHomeScreen = false;
        bottomNav.setVisibility(View.GONE);
    }

    public NavVisibilityListener(MainActivity activity, BottomNavigationView bottomNav) {
        this.activity = activity;
        this.bottomNav = bottomNav;
    }

    public final MainActivity activity;
    public final BottomNavigationView bottomNav;
}
