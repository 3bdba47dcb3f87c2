/*
 * Splash screen that applies the saved night-mode choice and registers a callback on
 * billingClient. It then shows a random splash image only when the stored "fullEvent" flag is
 * true, animates the image view and posts a SplashFinishRunnable for two seconds later. The
 * callback's a method writes "fullEvent" from the result of billingClient.b("inapp"), so the same
 * preference key links the callback to the image choice. onDestroy calls endConnection on the
 * client created in onCreate.
 */
package com.tellara.norvolix;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import d.a.a.a.b_2;
import d.a.a.a.c_2;
import d.a.a.a.d_2;
import d.a.a.a.f_2;
import d.a.a.a.g;

import app.norvolix.core.SplashFinishRunnable;
import app.learning.core.prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.random.Random;

public final class SplashScreenActivity extends AppCompatActivity implements g {
  public b_2 billingClient;
  public PreferenceHelper sharedPreference;
  public Handler delayHandler;
  public ArrayList<Integer> gifIds;

  public SplashScreenActivity() {
    // A mutable list that starts with one drawable, so the random pick below always gets index 0
    // unless more ids are added.
    gifIds = new ArrayList<>(Arrays.asList(R.drawable.catty));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_splash_screen);
      sharedPreference = new PreferenceHelper(this);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getWindow().setStatusBarColor(Color.WHITE);
      // On first launch, "theme" is stored as "0" and the mode follows the system. Later, "1"
      // forces light mode, "2" forces dark mode and any other number leaves the default mode
      // untouched. A non-numeric value makes parseInt throw, and the catch below rethrows that.
      if (sharedPreference.getValue("theme") == null) {
        sharedPreference.putString("theme", "0");
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
      } else {
        String modeState = String.valueOf(sharedPreference.getValue("theme"));
        int intModeState = Integer.parseInt(modeState);
        if (intModeState == 1) {
          AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (intModeState == 2) {
          AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
      }

      final ImageView gifSplash = findViewById(R.id.gif_splash);

      // Initialize the Billing Client
      billingClient = new c_2(null, this, this);

      billingClient.c(new d_2() {
        @Override
        public void a(f_2 paramBillingResult) {
          // The preference is written only when the result's a field is 0; for any other value,
          // "fullEvent" keeps its previous value.
          if (paramBillingResult.a == 0) {
            Purchase.a purchaseResult = billingClient.b("inapp");
            Collection<Purchase> purchaseList = purchaseResult.a;
            // A non-empty collection stores true; a null or empty one stores false.
            if (purchaseList != null && !purchaseList.isEmpty()) {
              sharedPreference.saveBoolean("fullEvent", true);
            } else {
              sharedPreference.saveBoolean("fullEvent", false);
            }
          }
        }

        @Override
        public void b() {
        }
      });


      // Reads the stored flag, defaulting to false when the key is absent. The false branch writes
      // false explicitly, so the key exists afterwards.
      if (!sharedPreference.getBoolean("fullEvent", false)) {
        gifSplash.setVisibility(View.GONE);
        sharedPreference.saveBoolean("fullEvent", false);
      } else {
        RequestManager requestManager = Glide.with(this);
        // Pick a random splash image
        if (gifIds.isEmpty()) {
          throw new NoSuchElementException("Collection is empty.");
        }
        // Index in the range 0 to size minus 1; the emptiness check above throws first because
        // nextInt needs a positive bound.
        int gifIndex = Random.Default.nextInt(gifIds.size());
        requestManager.load(gifIds.get(gifIndex)).into(gifSplash);
        gifSplash.setVisibility(View.VISIBLE);
      }

      
      gifSplash.startAnimation(AnimationUtils.loadAnimation(this, R.anim.top_animation));
      
      Handler delayHandler = new Handler();
      this.delayHandler = delayHandler;
      // The no-argument Handler posts to the current thread's Looper, so the runnable runs on that
      // thread after 2000 ms.
      delayHandler.postDelayed(new SplashFinishRunnable(this), 2000L);
    } catch (Throwable error) {
      // Any Throwable from the block, checked or not, is rethrown unchanged rather than wrapped.
      throw rethrowUnchecked(error);
    }
  }

  @Override
  public void onDestroy() {
    billingClient.endConnection();
    super.onDestroy();
  }

  @Override
  public void d(f_2 p0, List<Purchase> p1) {
  }

  /**
   * Casting to the type parameter T makes the compiler treat a checked exception as unchecked, so
   * the original Throwable propagates as-is. The RuntimeException return type only lets callers
   * write throw at the call site, because this method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
