/*
 * Inflates the small native ad layout and fills it through the main activity's static populate
 * method. It then replaces whatever the holder held with this single ad view.
 */
package app.ui;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import piper.app.maniya.callvoicechanger.MainActivity;
import piper.app.maniya.callvoicechanger.R;

/**
 * Puts a loaded native ad into the given holder of the main screen.
 */
public class MainAdCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainActivity activity;

    public final LinearLayout layout;

    public MainAdCallback(MainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // A failure anywhere in the block is caught and ignored; if it happens before
        // removeAllViews, the holder keeps its old content.
        try {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.s_ad_unit_admob_small, null);
            MainActivity.populateNativeAd(this.activity, nativeAd, adView);
            // Removing first keeps one ad view at a time when ads are loaded again.
            this.layout.removeAllViews();
            this.layout.addView(adView);
        } catch (Exception ignored) {
        }
    }
}
