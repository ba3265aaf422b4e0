/*
 * Inflates the small native ad layout, passes it with the loaded ad to the activity's static
 * populate method, then makes it the holder's only child.
 */
package app.ui;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import piper.app.maniya.callvoicechanger.ChangeVoiceActivity;
import piper.app.maniya.callvoicechanger.R;

/**
 * Puts a loaded native ad into the given holder of the change voice screen.
 */
public class ChangeVoiceNativeAdCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ChangeVoiceActivity activity;

    public final LinearLayout layout;

    public ChangeVoiceNativeAdCallback(ChangeVoiceActivity activity, LinearLayout adsHolderSmall) {
        this.activity = activity;
        this.layout = adsHolderSmall;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Any exception from inflating, filling or swapping is swallowed, so a failure before
        // removeAllViews leaves the holder as it was.
        try {
            // No parent is given here, so the view joins the holder only through addView below.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.s_ad_unit_admob_small, null);
            ChangeVoiceActivity.populateNativeAd(this.activity, nativeAd, adView);
            // Clearing first means a later ad replaces the earlier one instead of stacking beside
            // it.
            this.layout.removeAllViews();
            this.layout.addView(adView);
        } catch (Exception ignored) {
        }
    }
}
