/*
 * startApp launches the splash with a launcher intent, advances the main looper past its
 * two-second delay and builds MainActivity from the intent the splash started. waitFor polls a
 * condition while draining the main looper, so results that other threads post back get delivered.
 * After each test the database singleton is closed and cleared.
 */
package com.tellara.norvolix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tellara.norvolix.data.LearnPyDatabase;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the app as a launcher does and waits for what Room and billing answer on their own threads. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @After
    public void closeDatabase() {
        // Closing and nulling the static instance keeps one test's database from carrying into the
        // next.
        if (LearnPyDatabase.INSTANCE != null) {
            LearnPyDatabase.INSTANCE.close();
            LearnPyDatabase.INSTANCE = null;
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time, because background threads run in real
        // time, not on the paused looper clock.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs the tasks already posted to the main looper before each check, so callbacks
            // from other threads are delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // A short sleep gives background threads time to post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static SplashScreenActivity launchSplash() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        return Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
    }

    /** The splash, its 2 s, and the main window it opens. */
    public static MainActivity startApp() {
        SplashScreenActivity splash = launchSplash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Robolectric only records the start; building MainActivity from that intent is what
        // creates it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    public static Fragment shownFragment(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the host's child manager is the fragment for the
        // current destination.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
