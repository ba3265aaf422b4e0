/*
 * Robolectric tests of the record screen. A fake microphone source feeds one buffer while the test
 * taps the start button and advances the main looper. The test checks the timer, the stop on a
 * second tap or at one minute, the temporary file and the launch of the change voice screen. Other
 * tests cover the database made at start and the native ad holder.
 */
package piper.app.maniya.callvoicechanger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioRecord;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import app.ui.MainAdCallback;
import app.ui.MainAdCloseListener;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance per test, so each test gets a freshly set up activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * After a stop, the status reads Start Recording, the button is green again and
     * ChangeVoiceActivity was started for result with request code 1000.
     */
    private void assertStoppedAndChangeVoiceStarted() {
        assertEquals("Start Recording", this.activity.statusText.getText().toString());
        assertEquals(R.drawable.recording_green, shadowOf(this.activity.startButton.getBackground()).getCreatedFromResId());
        ShadowActivity.IntentForResult next = shadowOf(this.activity).getNextStartedActivityForResult();
        assertEquals(ChangeVoiceActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1000, next.requestCode);
    }

    @Test
    public void recordingTicksAndStopsOnSecondTapOrAfterOneMinute() throws Exception {
        CountDownLatch fed = new CountDownLatch(1);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean isBlocking) {
                // After the first read every read fails, so the temporary file holds exactly one
                // buffer.
                if (fed.getCount() == 0) {
                    return AudioRecord.ERROR_INVALID_OPERATION;
                }
                for (int i = 0; i < size; i++) {
                    // Fills with 0, 1, 2 and so on, wrapping to negative after 127 as a byte.
                    audioData[offset + i] = (byte) i;
                }
                fed.countDown();
                return size;
            }
        });
        this.activity.startButton.performClick();
        assertEquals(R.drawable.recording_red, shadowOf(this.activity.startButton.getBackground()).getCreatedFromResId());
        // Waits for the writer thread's first read before time is advanced.
        assertTrue(fed.await(10, TimeUnit.SECONDS));
        // One second on the main looper runs the posted timer task, giving 00:01.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:01", this.activity.statusText.getText().toString());

        this.activity.startButton.performClick();
        byte[] expected = new byte[this.activity.bufferSize];
        for (int i = 0; i < expected.length; i++) {
            expected[i] = (byte) i;
        }
        assertArrayEquals(expected, Files.readAllBytes(new File(this.activity.getTempRecordPath()).toPath()));
        assertStoppedAndChangeVoiceStarted();

        // A third tap starts again, which shows that a stop resets the ready state; the fake
        // source now fails every read.
        this.activity.startButton.performClick();
        // After 59 seconds the status is in its fifties and still running; five more seconds pass
        // the one-minute limit.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertTrue(this.activity.statusText.getText().toString().startsWith("00:5"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertStoppedAndChangeVoiceStarted();
    }

    @Test
    public void startCreatesFilesTableWithItsSeedRow() {
        // onCreate opens VoiceDatabaseHelper once, which must create this file with FilesTable and
        // a single seed row of id 1 and name file0.
        File database = this.activity.getDatabasePath("DBPackageName");
        assertTrue(database.exists());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(database.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT * FROM FilesTable", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(0));
            assertEquals("file0", cursor.getString(1));
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void aFailedNativeAdLoadHidesTheHolderAndALoadedAdFillsIt() {
        LinearLayout holder = this.activity.findViewById(R.id.adsHolderSmall);
        // No ad service answers here, so the load at start fails and hides the holder.
        assertEquals(View.GONE, holder.getVisibility());

        UnifiedNativeAd nativeAd = mock(UnifiedNativeAd.class);
        when(nativeAd.getHeadline()).thenReturn("Ad headline");
        VideoController videoController = new VideoController();
        when(nativeAd.getVideoController()).thenReturn(videoController);
        // Calling the callback directly acts as a successful load; the ad view must be the
        // holder's first child, with the headline set and MainAdCloseListener as its video
        // callbacks.
        new MainAdCallback(this.activity, holder).onUnifiedNativeAdLoaded(nativeAd);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) holder.getChildAt(0);
        assertEquals("Ad headline", ((TextView) adView.findViewById(R.id.adHeadline)).getText().toString());
        assertTrue(videoController.getVideoLifecycleCallbacks() instanceof MainAdCloseListener);
    }
}
