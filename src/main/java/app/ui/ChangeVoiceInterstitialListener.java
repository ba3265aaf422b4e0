package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import piper.app.maniya.callvoicechanger.ChangeVoiceActivity;

/**
 * Clears the interstitial ad of the change voice screen once it is done or failed to load.
 */
public final class ChangeVoiceInterstitialListener extends AdListener {

    /**
     * Clears the static field, which every ChangeVoiceActivity instance shares.
     */
    @Override
    public void onAdClosed() {
        ChangeVoiceActivity.interstitialAd = null;
    }

    /**
     * Failure also clears it, so both paths leave interstitialAd null.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        ChangeVoiceActivity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
