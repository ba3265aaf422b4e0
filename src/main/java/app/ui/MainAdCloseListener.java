/*
 * Video lifecycle callback that holds the main screen; the end-of-video event arrives here and
 * triggers no action.
 */
package app.ui;

import com.google.android.gms.ads.VideoController;

import piper.app.maniya.callvoicechanger.MainActivity;

public class MainAdCloseListener extends VideoController.VideoLifecycleCallbacks {

    public final MainActivity activity;

    public MainAdCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
