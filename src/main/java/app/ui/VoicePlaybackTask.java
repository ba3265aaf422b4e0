package app.ui;

import android.media.AudioTrack;
import android.os.AsyncTask;

import piper.app.maniya.callvoicechanger.ChangeVoiceActivity;

/**
 * Writes audio data to the activity's track in the background.
 */
public class VoicePlaybackTask extends AsyncTask<Void, Void, String> {

    public final ChangeVoiceActivity activity;

    /**
     * Audio bytes written to the activity's track.
     */
    public final byte[] audioData;

    public VoicePlaybackTask(ChangeVoiceActivity activity, byte[] audioData) {
        this.activity = activity;
        this.audioData = audioData;
    }

    /**
     * Runs off the main thread because this write overload blocks until the bytes are queued to
     * the track.
     */
    @Override
    public String doInBackground(Void... params) {
        // Reads the activity's track when the task runs; it must be non-null by then.
        AudioTrack audioTrack = this.activity.audioTrack;
        audioTrack.write(this.audioData, 0, this.audioData.length);
        return null;
    }

    @Override
    public void onPostExecute(String message) {
    }
}
