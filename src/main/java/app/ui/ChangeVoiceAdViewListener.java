package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

import piper.app.maniya.callvoicechanger.ChangeVoiceActivity;

/**
 * Shows the ad holder of the change voice screen when an ad comes in and hides it on failure.
 */
public class ChangeVoiceAdViewListener extends AdListener {

    public final ChangeVoiceActivity activity;

    public final LinearLayout layout;

    public ChangeVoiceAdViewListener(ChangeVoiceActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Hides the holder so a failed load leaves no empty space; the error code is only logged.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.layout.setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }

    /**
     * Makes the holder visible again, undoing a hide left by an earlier failure.
     */
    @Override
    public void onAdLoaded() {
        this.layout.setVisibility(View.VISIBLE);
    }
}
