package app.ui;

import android.util.Log;

import piper.app.maniya.callvoicechanger.ChangeVoiceActivity;

/**
 * Clears the interstitial ad of the change voice screen once it is done or failed to load.
 */
public final class ChangeVoiceInterstitialListener extends t2.c_2 {

    /**
     * Clears the static field, which every ChangeVoiceActivity instance shares.
     */
    @Override
    public void q() {
        ChangeVoiceActivity.interstitialAd = null;
    }

    /**
     * Failure also clears it, so both paths leave interstitialAd null.
     */
    @Override
    public void t(int i) {
        ChangeVoiceActivity.interstitialAd = null;
        Log.i("dsityadmobintr", "onAdFailedToLoad: " + i);
    }

    @Override
    public void z() {
        Log.i("dsityadmobintr", "onAdLeftApplication: ");
    }

    @Override
    public void C() {
    }

    @Override
    public void F() {
    }
}
