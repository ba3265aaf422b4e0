/*
 * Each click builds a new MediaPlayer on the path at this row's position in the adapter's
 * voiceFiles, prepares it synchronously and starts it.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;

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
        MediaPlayer player = new MediaPlayer();
        // Set before starting so each player releases itself when its file ends, as no reference
        // to it is kept.
        player.setOnCompletionListener(MediaPlayer::release);
        try {
            player.setDataSource(this.adapter.voiceFiles.get(this.position));
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
