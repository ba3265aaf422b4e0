/*
 * Video lifecycle callback that holds the saved voice list; the video end event is received and
 * nothing is done with it.
 */
package app.ui;

import com.google.android.gms.ads.VideoController;

import piper.app.maniya.callvoicechanger.SavedVoiceList;

public class SavedVoiceAdCloseListener extends VideoController.VideoLifecycleCallbacks {

    public final SavedVoiceList list;

    public SavedVoiceAdCloseListener(SavedVoiceList list) {
        this.list = list;
    }

    @Override
    public void onVideoEnd() {
    }
}
