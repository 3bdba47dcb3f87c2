package com.tellara.norvolix;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import c.b.c.h;
import c.b.c.j;

import com.android.billingclient.api.Purchase;

import app.billing.b_2;
import app.billing.c_2;
import app.billing.d_2;
import app.billing.f_2;
import app.billing.g;

import app.norvolix.core.SplashFinishRunnable;
import learnpy.prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.random.Random;

public final class SplashScreenActivity extends h implements g {
  public static final int DEFAULT_THEME = 0;
  public b_2 billingClient;
  public PreferenceHelper sharedPreference;
  public Handler delayHandler;
  public ArrayList<Integer> gifIds;

  public SplashScreenActivity() {
    gifIds = new ArrayList<>(new e.d.a(new Integer[]{R.drawable.catty}, true));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_splash_screen);
      sharedPreference = new PreferenceHelper(this);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getWindow().setStatusBarColor(Color.WHITE);
      if (sharedPreference.getValueString("theme") == null) {
        sharedPreference.saveString("theme", "0");
        j.z(-1);
      } else {
        String modeState = String.valueOf(sharedPreference.getValueString("theme"));
        int intModeState = Integer.parseInt(modeState);
        if (intModeState == 1) {
          j.z(1);
        } else if (intModeState == 2) {
          j.z(2);
        }
      }

      final ImageView gifSplash = findViewById(R.id.gif_splash);

      // Initialize the Billing Client
      billingClient = new c_2(null, this, this);

      billingClient.c(new d_2() {
        @Override
        public void a(f_2 paramBillingResult) {
          if (paramBillingResult.a == 0) {
            Purchase.a purchaseResult = billingClient.b("inapp");
            Collection<Purchase> purchaseList = purchaseResult.a;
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


      if (!sharedPreference.getBoolean("fullEvent", false)) {
        gifSplash.setVisibility(View.GONE);
        sharedPreference.saveBoolean("fullEvent", false);
      } else {
        d.c.a.g requestBuilder = d.c.a.c_2.b(this).k.b(this);
        // Pick a random splash image
        if (gifIds.isEmpty()) {
          throw new NoSuchElementException("Collection is empty.");
        }
        int gifIndex = Random.f.b(gifIds.size());
        requestBuilder.l(gifIds.get(gifIndex)).s(gifSplash);
        gifSplash.setVisibility(View.VISIBLE);
      }

      
      AnimationUtils.loadAnimation(this, R.anim.top_animation);
      
      Handler delayHandler = new Handler();
      this.delayHandler = delayHandler;
      delayHandler.postDelayed(new SplashFinishRunnable(this), 2000L);
    } catch (Throwable error) {
      throw rethrowUnchecked(error);
    }
  }

  @Override
  public void d(f_2 p0, List<Purchase> p1) {
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
