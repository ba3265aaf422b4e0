/*
 * Inflates the small native ad layout for the saved voice list and fills it through the list's
 * static populate method. It then swaps it in as the holder's only child.
 */
package app.ui;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import piper.app.maniya.callvoicechanger.R;
import piper.app.maniya.callvoicechanger.SavedVoiceList;

/**
 * Puts a loaded native ad into the given holder of the saved voice list.
 */
public class SavedVoiceAdCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final SavedVoiceList list;

    public final LinearLayout layout;

    public SavedVoiceAdCallback(SavedVoiceList list, LinearLayout layout) {
        this.list = list;
        this.layout = layout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Exceptions are caught and dropped; if inflating or filling fails, the holder keeps its
        // previous content.
        try {
            UnifiedNativeAdView adView = (UnifiedNativeAdView) this.list.getLayoutInflater().inflate(R.layout.s_ad_unit_admob_small, null);
            SavedVoiceList.populateNativeAd(this.list, nativeAd, adView);
            // Old views are removed first, so each newly loaded ad replaces the one shown before.
            this.layout.removeAllViews();
            this.layout.addView(adView);
        } catch (Exception ignored) {
        }
    }
}
