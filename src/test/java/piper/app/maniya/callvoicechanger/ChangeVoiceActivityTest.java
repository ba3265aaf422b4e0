/*
 * Robolectric tests of the change voice screen. Each test starts the screen after writing an
 * eight-byte recording to the cache file. The tests check that tapping an effect plays the
 * unchanged bytes at that effect's rate, that saving writes a correctly named WAV with the right
 * header, and that going back shows a set interstitial.
 */
package piper.app.maniya.callvoicechanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import android.os.Environment;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeVoiceActivityTest {

    /**
     * Eight bytes make four 16-bit mono samples.
     */
    private final byte[] recording = {1, 2, 3, 4, 5, 6, 7, 8};

    private ChangeVoiceActivity activity;

    private ListView effectList;

    @Before
    public void startAfterARecording() throws Exception {
        // Written before any tap, since each tap and each save rereads this file.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), MainActivity.TEMP_RECORD_FILE).toPath(), this.recording);
        this.activity = Robolectric.buildActivity(ChangeVoiceActivity.class).setup().get();
        this.effectList = this.activity.findViewById(R.id.effectList);
    }

    @Test
    public void tappingAnEffectPlaysTheRecordingAtItsRate() throws Exception {
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        int[] rate = new int[1];
        CountDownLatch written = new CountDownLatch(1);
        // Captures the bytes and rate of writes to any shadow track; the latch lets the test wait
        // for the first write, which arrives asynchronously.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            played.write(data, 0, data.length);
            rate[0] = format.getSampleRate();
            written.countDown();
        });
        // Position 2 is Chipmunk, whose rate is 70000.
        this.effectList.performItemClick(null, 2, 2);
        assertTrue(written.await(10, TimeUnit.SECONDS));
        assertEquals(70000, rate[0]);
        // Only the rate changes; the first write must hold the whole recording unaltered.
        assertArrayEquals(this.recording, played.toByteArray());
    }

    @Test
    public void savingWritesAWavAtTheChosenEffectsRate() throws Exception {
        // Position 3 is Old man at 34000, so the file name starts with Old man_ and the header
        // carries that rate.
        this.effectList.performItemClick(null, 3, 3);
        this.activity.findViewById(R.id.saveButton).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "AudioRecorder2").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("Old man_"));
        assertEquals("Saved " + saved[0].getName(), ShadowToast.getTextOfLatestToast());
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(saved[0].toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(44 + this.recording.length, wav.capacity());
        // Offsets 24, 28 and 40 hold the sample rate, the byte rate (34000 times 2) and the data
        // size; the samples follow from byte 44.
        assertEquals(34000, wav.getInt(24));
        assertEquals(68000, wav.getInt(28));
        assertEquals(this.recording.length, wav.getInt(40));
        assertArrayEquals(this.recording, Arrays.copyOfRange(wav.array(), 44, wav.capacity()));
    }

    @Test
    public void aFailedInterstitialIsClearedAndGoingBackShowsALoadedOne() {
        // No ad service answers here, so the load at start fails and the listener clears the ad.
        assertNull(ChangeVoiceActivity.interstitialAd);
        // A mock put into the static field checks that the back press shows it and still finishes
        // the activity.
        InterstitialAd interstitialAd = mock(InterstitialAd.class);
        ChangeVoiceActivity.interstitialAd = interstitialAd;
        this.activity.onBackPressed();
        verify(interstitialAd).show();
        assertTrue(this.activity.isFinishing());
    }
}
