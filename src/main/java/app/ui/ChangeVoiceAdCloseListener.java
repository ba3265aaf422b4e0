/*
 * Video lifecycle callback that holds the change voice screen; when the video ends, the callback
 * receives the event and takes no action.
 */
package app.ui;

import com.google.android.gms.ads.VideoController;

import piper.app.maniya.callvoicechanger.ChangeVoiceActivity;

public class ChangeVoiceAdCloseListener extends VideoController.VideoLifecycleCallbacks {

    public final ChangeVoiceActivity activity;

    public ChangeVoiceAdCloseListener(ChangeVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
