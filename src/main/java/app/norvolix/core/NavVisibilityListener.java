package app.norvolix.core;

import android.os.Bundle;

import androidx.navigation.NavController;

import c.r.l;

import com.tellara.norvolix.MainActivity;
import com.tellara.norvolix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import e.g.b.g;

public final class NavVisibilityListener implements NavController.b_2 {
    @Override
    public final void a(NavController controller, l nd, Bundle args) {
        MainActivity mainActivity = this.activity;
        BottomNavigationView bottomNav = this.bottomNav;
        int i = MainActivity.CLASS_INIT;
        g.e(mainActivity, "this$0");
        g.e(controller, "$noName_0");
        g.e(nd, "nd");
        int id = nd.h;
        if (id == R.id.homeFragment || id == R.id.exampleFragment) {
            mainActivity.isHomeScreen = id == R.id.homeFragment;
            bottomNav.setVisibility(0);
            return;
        }
        mainActivity.isHomeScreen = false;
        bottomNav.setVisibility(8);
    }

    public NavVisibilityListener(MainActivity activity, BottomNavigationView bottomNav) {
        this.activity = activity;
        this.bottomNav = bottomNav;
    }

    public final MainActivity activity;
    public final BottomNavigationView bottomNav;
}
