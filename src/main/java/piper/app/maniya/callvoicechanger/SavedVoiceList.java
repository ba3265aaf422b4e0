package piper.app.maniya.callvoicechanger;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import w2.k_2;

/**
 * Lists the saved voices.
 */
public class SavedVoiceList extends Activity {

    public static View emptyView;

    public static void populateNativeAd(SavedVoiceList list, k_2 nativeAd, UnifiedNativeAdView adView) {
    }
}
