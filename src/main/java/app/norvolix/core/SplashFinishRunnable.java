/*
 * When run, starts MainActivity from the SplashScreenActivity it was given and then finishes that
 * splash activity.
 */
package app.norvolix.core;

import android.content.Intent;

import com.tellara.norvolix.MainActivity;
import com.tellara.norvolix.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashFinishRunnable implements Runnable {
    @Override
    public final void run() {
        SplashScreenActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The intent is started before finish is called, so the launch comes from a live activity.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public SplashFinishRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    public final SplashScreenActivity activity;
}
