package app.ui;

import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import piper.app.maniya.callvoicechanger.MainActivity;

/**
 * Copies recorded audio into the temporary record file while recording is on.
 */
public class RecordingWriterTask implements Runnable {

    public final MainActivity activity;

    public RecordingWriterTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Holds bufferSize bytes; each read asks for at most that many.
        byte[] data = new byte[this.activity.bufferSize];

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(this.activity.getTempRecordPath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // If the file cannot be opened, nothing is read and the task ends at once.
        if (outputStream != null) {
            // The flag is checked once per read, so a read already under way is still written
            // after isRecording is cleared.
            while (this.activity.isRecording) {
                int read = this.activity.audioRecord.read(data, 0, this.activity.bufferSize);

                // Only the bytes a read returned are written; its error codes are negative and write nothing.
                if (read > 0) {
                    try {
                        outputStream.write(data, 0, read);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed write, such as on full storage, ends the recording and tells the user.
                        this.activity.isRecording = false;
                        this.activity.handler.post(() -> Toast.makeText(this.activity, "Recording failed", Toast.LENGTH_LONG).show());
                    }
                }
            }
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
