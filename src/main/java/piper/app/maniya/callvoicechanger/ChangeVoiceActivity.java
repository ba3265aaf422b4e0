package piper.app.maniya.callvoicechanger;

import android.app.Activity;
import android.media.AudioTrack;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import t2.i_2;
import w2.k_2;

/**
 * Plays the recording through voice effects and saves the changed voice.
 */
public class ChangeVoiceActivity extends Activity {

    public static i_2 interstitialAd;

    public AudioTrack audioTrack;

    public static void populateNativeAd(ChangeVoiceActivity activity, k_2 nativeAd, UnifiedNativeAdView adView) {
    }
}
