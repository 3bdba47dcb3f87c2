/*
 * Web view client for theory pages. It keeps link taps from loading and, at the end of each page
 * load, hides the loading image and shows the WebView.
 */
package app.ui.listeners;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class TheoryWebViewClient extends WebViewClient {
    public final ImageView loadingImage;
    public final WebView webView;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Links in the page are never followed.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Acts on the views given at construction, not the callback's view argument. GONE also
        // removes the image from layout.
        this.loadingImage.setVisibility(View.GONE);
        this.webView.setVisibility(View.VISIBLE);
        super.onPageFinished(view, url);
    }

    public TheoryWebViewClient(ImageView loadingImage, WebView webView) {
        this.loadingImage = loadingImage;
        this.webView = webView;
    }
}
