package app.ui;

import piper.app.maniya.callvoicechanger.SavedVoiceList;

public class SavedVoiceAdCloseListener extends t2.t_2.a_2 {

    public final SavedVoiceList list;

    public SavedVoiceAdCloseListener(SavedVoiceList list) {
        this.list = list;
    }

    /**
     * Does nothing; the stored list is never read here.
     */
    @Override
    public void a() {
    }
}
