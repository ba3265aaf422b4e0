/*
 * Builds the list of saved voices from the files in voiceFolder, the folder the change voice
 * screen saves into, and hands their absolute paths to SavedVoiceAdapter. The static emptyView is
 * shown when no file is found.
 */
package piper.app.maniya.callvoicechanger;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;

import app.ui.SavedVoiceAdCallback;
import app.ui.SavedVoiceAdCloseListener;
import app.ui.SavedVoiceAdViewListener;
import app.ui.SavedVoiceAdapter;

/**
 * Lists the saved voices, to play or delete them.
 */
public class SavedVoiceList extends Activity {

    /**
     * Static and reassigned by each onCreate, so it refers to the latest list screen's view.
     */
    public static View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_voice_list);

        ArrayList<String> voiceFiles = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable; that leaves the list
        // empty and shows emptyView.
        File[] files = voiceFolder().listFiles();
        if (files != null) {
            for (File file : files) {
                voiceFiles.add(file.getAbsolutePath());
            }
        }
        emptyView = findViewById(R.id.emptyView);
        emptyView.setVisibility(voiceFiles.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row clicks play the path at their position in the adapter's voiceFiles, as
        // VoiceRowClickListener shows.
        recyclerView.setAdapter(new SavedVoiceAdapter(voiceFiles, this));

        LinearLayout adsHolderSmall = findViewById(R.id.adsHolderSmall);
        MainActivity.loadNativeAd(this, new SavedVoiceAdCallback(this, adsHolderSmall), new SavedVoiceAdViewListener(this, adsHolderSmall));
    }

    /**
     * The folder that saved voices are written to and listed from.
     */
    public static File voiceFolder() {
        return new File(Environment.getExternalStorageDirectory() + "/AudioRecorder2");
    }

    /**
     * Entry for the ad callback; a loaded native ad gets SavedVoiceAdCloseListener as its video
     * callbacks.
     */
    public static void populateNativeAd(SavedVoiceList list, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MainActivity.showNativeAd(nativeAd, adView, new SavedVoiceAdCloseListener(list));
    }
}
