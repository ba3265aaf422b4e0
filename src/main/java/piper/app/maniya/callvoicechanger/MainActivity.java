package piper.app.maniya.callvoicechanger;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

import app.ui.MainAdCallback;
import app.ui.MainAdCloseListener;
import app.ui.MainAdViewListener;
import app.ui.RecordingTimerTask;
import app.ui.RecordingWriterTask;
import app.ui.VoiceDatabaseHelper;

/**
 * Records a voice clip of up to one minute, then opens the change voice screen.
 */
public class MainActivity extends Activity {

    /**
     * Name of the temporary recording in the cache dir, read by the change voice screen too.
     */
    public static final String TEMP_RECORD_FILE = "record_temp.raw";

    public static final int SAMPLE_RATE = 44100;

    /**
     * The ad SDK's sample ad units, which serve test ads.
     */
    public static final String NATIVE_AD_UNIT = "ca-app-pub-3940256099942544/2247696110";

    public static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-3940256099942544/1033173712";

    public final Handler handler = new Handler(Looper.getMainLooper());

    public AudioRecord audioRecord;

    public int bufferSize;

    public long elapsedTime;

    public volatile boolean isRecording;

    public boolean readyToRecord = true;

    public Thread recordingThread;

    public Button startButton;

    public TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        new VoiceDatabaseHelper(this).getWritableDatabase().close();

        this.bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        this.statusText = findViewById(R.id.statusText);
        this.startButton = findViewById(R.id.startButton);
        this.startButton.setOnClickListener(view -> onRecordClick());
        findViewById(R.id.savedButton).setOnClickListener(view -> startActivity(new Intent(this, SavedVoiceList.class)));

        LinearLayout adsHolderSmall = findViewById(R.id.adsHolderSmall);
        loadNativeAd(this, new MainAdCallback(this, adsHolderSmall), new MainAdViewListener(this, adsHolderSmall));
    }

    public void onRecordClick() {
        if (!this.readyToRecord) {
            // A second tap ends the recording the way the one-minute limit does.
            this.elapsedTime = 60000L;
            new RecordingTimerTask(this).run();
            return;
        }
        this.readyToRecord = false;
        this.startButton.setBackgroundResource(R.drawable.recording_red);
        this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, this.bufferSize);
        this.audioRecord.startRecording();
        this.isRecording = true;
        this.recordingThread = new Thread(new RecordingWriterTask(this));
        this.recordingThread.start();
        this.elapsedTime = 0L;
        this.handler.postDelayed(new RecordingTimerTask(this), 1000L);
    }

    public String getTempRecordPath() {
        return new File(getCacheDir(), TEMP_RECORD_FILE).getPath();
    }

    /**
     * Stops the recorder once the writer has finished, so the temporary file is complete.
     */
    public static void stopAndSaveRecording(MainActivity activity) {
        activity.isRecording = false;
        try {
            activity.recordingThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.audioRecord.stop();
        activity.audioRecord.release();
    }

    /**
     * Loads a native ad for any screen into its callback; the listener shows or hides the holder.
     */
    public static void loadNativeAd(Activity activity, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener callback, AdListener listener) {
        new AdLoader.Builder(activity, NATIVE_AD_UNIT).forUnifiedNativeAd(callback).withAdListener(listener).build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static void populateNativeAd(MainActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        showNativeAd(nativeAd, adView, new MainAdCloseListener(activity));
    }

    /**
     * Fills the ad view of any screen; the screens differ only in their video callbacks.
     */
    public static void showNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView, VideoController.VideoLifecycleCallbacks videoCallbacks) {
        ((TextView) adView.findViewById(R.id.adHeadline)).setText(nativeAd.getHeadline());
        nativeAd.getVideoController().setVideoLifecycleCallbacks(videoCallbacks);
        adView.setNativeAd(nativeAd);
    }
}
