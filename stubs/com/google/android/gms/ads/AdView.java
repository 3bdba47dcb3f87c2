// Stand-in for the ads SDK, not the real library: an empty banner frame that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No network in the stand-in: the request is accepted and the banner stays empty.
    public void loadAd(AdRequest request) {
    }
}
