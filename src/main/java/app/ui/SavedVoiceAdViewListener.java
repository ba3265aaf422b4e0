package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

import piper.app.maniya.callvoicechanger.SavedVoiceList;

/**
 * Shows the ad holder of the saved voice list when an ad comes in and hides it on failure.
 */
public class SavedVoiceAdViewListener extends AdListener {

    public final SavedVoiceList list;

    public final LinearLayout layout;

    public SavedVoiceAdViewListener(SavedVoiceList list, LinearLayout layout) {
        this.list = list;
        this.layout = layout;
    }

    /**
     * Hides the holder on failure; the error code is only logged.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.layout.setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }

    /**
     * Shows the holder again, undoing a hide from an earlier failure.
     */
    @Override
    public void onAdLoaded() {
        this.layout.setVisibility(View.VISIBLE);
    }
}
