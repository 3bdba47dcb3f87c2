/*
 * Hosts the navigation graph in nav_host_fragment and ties the bottom bar to it, so picking a tab
 * navigates and the selected tab follows the current destination. A NavVisibilityListener, given
 * the activity and the bar, runs on every destination change; StartTest sees the bar hidden on
 * About and isHomeScreen true only on Home.
 */
package com.tellara.norvolix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.norvolix.core.NavVisibilityListener;

/**
 * The main window: Home and Examples under a bottom navigation bar.
 */
public final class MainActivity extends AppCompatActivity {
    public boolean isHomeScreen;
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHost.getNavController();
        BottomNavigationView bottomNav = findViewById(R.id.bottom_nav);
        NavigationUI.setupWithNavController(bottomNav, navController);
        navController.addOnDestinationChangedListener(new NavVisibilityListener(this, bottomNav));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Falls back to the default up handling only when the graph has nothing to navigate up to.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }
}
