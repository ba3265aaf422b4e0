/*
 * Plays the raw recording that the record screen leaves in the cache dir at one of five rates, and
 * saves it as a WAV file. Tapping an effect stores its index and label in AppSettings.instance and
 * starts VoicePlaybackTask on a fresh AudioTrack at that rate. Saving reads the same shared index
 * and label, so it follows the last tapped effect.
 */
package piper.app.maniya.callvoicechanger;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import app.ui.AppSettings;
import app.ui.ChangeVoiceAdCloseListener;
import app.ui.ChangeVoiceAdViewListener;
import app.ui.ChangeVoiceInterstitialListener;
import app.ui.ChangeVoiceNativeAdCallback;
import app.ui.VoicePlaybackTask;

/**
 * Plays the recording through voice effects and saves the changed voice.
 */
public class ChangeVoiceActivity extends Activity {

    /**
     * Index-aligned with EFFECT_RATES; the list shows these labels in order, so a row's position
     * selects both.
     */
    public static final String[] EFFECT_LABELS = {"Normal", "Baby", "Chipmunk", "Old man", "Monster"};

    /**
     * Playback rate of each effect; the recording is made at 44100 Hz.
     */
    public static final int[] EFFECT_RATES = {44100, 56000, 70000, 34000, 26000};

    /**
     * Static and possibly null; onBackPressed shows it only when set.
     */
    public static InterstitialAd interstitialAd;

    public AudioTrack audioTrack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_voice);

        ListView effectList = findViewById(R.id.effectList);
        effectList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, EFFECT_LABELS));
        effectList.setOnItemClickListener((parent, view, position, id) -> playEffect(position));
        findViewById(R.id.saveButton).setOnClickListener(view -> saveVoice());

        LinearLayout adsHolderSmall = findViewById(R.id.adsHolderSmall);
        MainActivity.loadNativeAd(this, new ChangeVoiceNativeAdCallback(this, adsHolderSmall), new ChangeVoiceAdViewListener(this, adsHolderSmall));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(MainActivity.INTERSTITIAL_AD_UNIT);
        interstitialAd.setAdListener(new ChangeVoiceInterstitialListener());
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public byte[] readRecording() throws IOException {
        return Files.readAllBytes(new File(getCacheDir(), MainActivity.TEMP_RECORD_FILE).toPath());
    }

    public void playEffect(int position) {
        // Stored so that saveVoice later writes with the same rate and file-name label.
        AppSettings.instance.index = position;
        AppSettings.instance.label = EFFECT_LABELS[position];
        if (this.audioTrack != null) {
            this.audioTrack.release();
        }
        // Samples recorded at 44100 Hz and played at another rate shift pitch and speed by the
        // ratio: Chipmunk's 70000 plays about 1.59 times faster and higher.
        int rate = EFFECT_RATES[position];
        // Stream mode with the minimum buffer for this rate, so the samples are fed in after
        // play().
        this.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT), AudioTrack.MODE_STREAM);
        this.audioTrack.play();
        try {
            // The recording is reread from the cache file on every tap; a missing file only prints
            // the stack trace and nothing plays.
            new VoicePlaybackTask(this, readRecording()).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the recording as a mono 16-bit PCM WAV file at the chosen effect's rate.
     */
    public void saveVoice() {
        File folder = SavedVoiceList.voiceFolder();
        folder.mkdirs();
        // Old man gives a name starting Old man_ and then the current time in milliseconds.
        File file = new File(folder, AppSettings.instance.label + "_" + System.currentTimeMillis() + ".wav");
        int rate = EFFECT_RATES[AppSettings.instance.index];
        try {
            byte[] data = readRecording();
            ByteBuffer wav = ByteBuffer.allocate(44 + data.length).order(ByteOrder.LITTLE_ENDIAN);
            // Fields in order: RIFF size of 36 plus data, fmt size 16, PCM format 1, one channel,
            // rate, byte rate at two bytes per frame, block align 2, 16 bits, then data size; Old
            // man's 34000 gives a byte rate of 68000.
            wav.put("RIFF".getBytes()).putInt(36 + data.length).put("WAVEfmt ".getBytes()).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes()).putInt(data.length).put(data);
            Files.write(file.toPath(), wav.array());
            Toast.makeText(this, "Saved " + file.getName(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // The back press still finishes the activity after showing the ad.
            interstitialAd.show();
        }
        super.onBackPressed();
    }

    public static void populateNativeAd(ChangeVoiceActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MainActivity.showNativeAd(nativeAd, adView, new ChangeVoiceAdCloseListener(activity));
    }
}
