/*
 * Checks the start sequence and navigation. The splash test expects the default theme "0" to be
 * saved, follow-system night mode to stay, and MainActivity to start with the splash finishing
 * only between 1.9 and 2.1 seconds after launch. The navigation test goes from Home to Examples to
 * About, checking the bottom bar, isHomeScreen, the About version and the action bar title. It
 * then goes up back to Examples and expects the bar shown again.
 */
package com.tellara.norvolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tellara.norvolix.fragments.AboutFragment;
import com.tellara.norvolix.fragments.HomeFragment;

import app.learning.core.prefs.PreferenceHelper;

import org.junit.Test;

import java.time.Duration;

public class StartTest extends AppTestBase {

    @Test
    public void splashOpensMainWindowAfterTwoSeconds() {
        long started = SystemClock.uptimeMillis();
        SplashScreenActivity splash = launchSplash();
        assertEquals("0", new PreferenceHelper(splash).getValue("theme"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        // Idles to 1.9 s after the recorded start, subtracting the time launch already took, so
        // the check lands just before the 2 s delay; if launch took 300 ms, it idles 1600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(started + 1900 - SystemClock.uptimeMillis()));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        // Another 200 ms passes the 2 s mark, reaching 2.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bottomBarOnlyOnHomeAndExamplesAndUpReturns() {
        MainActivity main = startApp();
        View bottomNav = main.findViewById(R.id.bottom_nav);
        assertTrue(shownFragment(main) instanceof HomeFragment);
        assertEquals(View.VISIBLE, bottomNav.getVisibility());
        assertTrue(main.isHomeScreen);

        ((BottomNavigationView) bottomNav).setSelectedItemId(R.id.exampleFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bottomNav.getVisibility());
        assertEquals(false, main.isHomeScreen);

        shadowOf(main).clickMenuItem(R.id.menu_about);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(main) instanceof AboutFragment);
        assertEquals("Version : 1.0.1", ((TextView) main.findViewById(R.id.version)).getText().toString());
        assertEquals("About", ((TextView) main.getSupportActionBar().getCustomView()).getText().toString());
        assertEquals(View.GONE, bottomNav.getVisibility());

        // Returns true because the graph has an earlier destination to go back to.
        assertTrue(main.onSupportNavigateUp());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.exampleFragment, main.navController.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, bottomNav.getVisibility());
    }
}
