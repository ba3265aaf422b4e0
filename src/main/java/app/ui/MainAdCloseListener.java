package app.ui;

import piper.app.maniya.callvoicechanger.MainActivity;

public class MainAdCloseListener extends t2.t_2.a_2 {

    public final MainActivity activity;

    public MainAdCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing; the stored activity is never read here.
     */
    @Override
    public void a() {
    }
}
