/*
 * Each run adds one second to the activity's elapsed time, shows it as mm:ss and posts a new task
 * one second later on the activity's handler. Once the time reaches 60000 ms, the handler is
 * cleared, the start button is reset, the recording is saved and the change voice screen opens for
 * a result.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import piper.app.maniya.callvoicechanger.ChangeVoiceActivity;
import piper.app.maniya.callvoicechanger.MainActivity;
import piper.app.maniya.callvoicechanger.R;

/**
 * Ticks the recording clock once a second and stops the recording after one minute.
 */
public class RecordingTimerTask implements Runnable {

    public final MainActivity activity;

    public RecordingTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The check comes before the increment, so at 59000 the run shows 01:00 and posts again,
        // and that next run stops.
        if (this.activity.elapsedTime < 60000L) {
            this.activity.elapsedTime += 1000L;
            long currentTime = this.activity.elapsedTime / 1000L;

            String min = String.valueOf(currentTime / 60);
            String sec = String.valueOf(currentTime % 60);

            // Pads to two digits, e.g. 65 seconds gives 1 and 5, shown as 01:05.
            if (min.length() == 1) {
                min = "0" + min;
            }
            if (sec.length() == 1) {
                sec = "0" + sec;
            }

            this.activity.statusText.setVisibility(View.VISIBLE);
            this.activity.statusText.setText(min + ":" + sec);
            // Each tick posts a fresh task, and all of them share the same activity fields.
            this.activity.handler.postDelayed(new RecordingTimerTask(this.activity), 1000L);
        } else {
            //stop recording after one minute
            this.activity.handler.removeCallbacksAndMessages(null);

            this.activity.statusText.setText("Start Recording");
            this.activity.readyToRecord = true;
            this.activity.startButton.setBackgroundResource(R.drawable.recording_green);

            // The recording is saved before the next screen starts, with request code 1000.
            MainActivity.stopAndSaveRecording(this.activity);
            Intent intent = new Intent(this.activity, ChangeVoiceActivity.class);
            this.activity.startActivityForResult(intent, 1000);
        }
    }
}
