package app.ui;

import piper.app.maniya.callvoicechanger.ChangeVoiceActivity;

public class ChangeVoiceAdCloseListener extends t2.t_2.a_2 {

    public final ChangeVoiceActivity activity;

    public ChangeVoiceAdCloseListener(ChangeVoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing; the stored activity is never read here.
     */
    @Override
    public void a() {
    }
}
