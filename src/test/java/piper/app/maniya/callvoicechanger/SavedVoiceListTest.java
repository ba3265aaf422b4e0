/*
 * Robolectric tests of the saved voices screen. Each test starts the screen over two empty WAV
 * files in the shared folder. The tests check the listed names and the empty view, that tapping a
 * row plays its file, and that deleting through a row's menu asks first and removes the file only
 * on yes.
 */
package piper.app.maniya.callvoicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SavedVoiceListTest {

    private final File folder = new File(Environment.getExternalStorageDirectory(), "AudioRecorder2");

    private RecyclerView recyclerView;

    /**
     * The files exist before the activity lists them; idling the main looper lets the rows lay out
     * so that getChildAt works.
     */
    @Before
    public void startWithTwoSavedVoices() throws Exception {
        this.folder.mkdirs();
        new File(this.folder, "Baby_1.wav").createNewFile();
        new File(this.folder, "Monster_2.wav").createNewFile();
        this.recyclerView = Robolectric.buildActivity(SavedVoiceList.class).setup().get().findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Maps a shown row to its file through the name in tvName, so no row order is assumed.
     */
    private File rowFile(int row) {
        return new File(this.folder, ((TextView) this.recyclerView.getChildAt(row).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void listsTheSavedVoicesByNameAndShowsTheEmptyViewForNone() {
        Set<String> names = new HashSet<>();
        for (int row = 0; row < this.recyclerView.getChildCount(); row++) {
            names.add(rowFile(row).getName());
        }
        // Compared as a set, since listFiles gives no fixed order.
        assertEquals(Set.of("Baby_1.wav", "Monster_2.wav"), names);
        assertEquals(View.GONE, SavedVoiceList.emptyView.getVisibility());

        // With both files gone, a new list screen reassigns the static emptyView and must show it.
        rowFile(0).delete();
        rowFile(1).delete();
        Robolectric.buildActivity(SavedVoiceList.class).setup();
        assertEquals(View.VISIBLE, SavedVoiceList.emptyView.getVisibility());
    }

    @Test
    public void tappingARowPlaysItsFile() {
        File file = rowFile(1);
        // Registers media info for the row's file, 1000 ms long with no preparation delay, so that
        // the shadow player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer[] created = new MediaPlayer[1];
        // Captures the player that the click creates, as the listener keeps no reference to it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
        this.recyclerView.getChildAt(1).performClick();
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(created[0]).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(created[0]).getState());
    }

    /**
     * Opens row 0's more menu, checks that its first item is Delete, picks it and clicks the given
     * dialog button, then idles so the list updates.
     */
    private void deleteFirstRow(int answer) {
        this.recyclerView.getChildAt(0).findViewById(R.id.ivMore).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Delete", popup.getMenu().getItem(0).getTitle());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteAsksFirstAndYesRemovesTheFileAndItsRow() {
        File first = rowFile(0);
        // No keeps the file and both items.
        deleteFirstRow(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(first.exists());
        assertEquals(2, this.recyclerView.getAdapter().getItemCount());

        // Yes deletes the file and its row; one row is left, so emptyView stays hidden.
        deleteFirstRow(AlertDialog.BUTTON_POSITIVE);
        assertFalse(first.exists());
        assertEquals(1, this.recyclerView.getChildCount());
        assertEquals(View.GONE, SavedVoiceList.emptyView.getVisibility());

        // Deleting the last row empties the folder and shows emptyView.
        deleteFirstRow(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, this.folder.list().length);
        assertEquals(View.VISIBLE, SavedVoiceList.emptyView.getVisibility());
    }
}
