package app.ui;

import android.view.View;

/**
 * Plays the saved recording of a row.
 */
public class VoiceRowClickListener implements View.OnClickListener {

    public final SavedVoiceAdapter adapter;

    public final int position;

    public VoiceRowClickListener(SavedVoiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
    }
}
