/*
 * On the delete dialog's confirm button, removes the file named at the row's position if it is a
 * regular file. Then drops that entry from the adapter's shared list, refreshes the rows and shows
 * the empty view once nothing is left.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import java.io.File;

import piper.app.maniya.callvoicechanger.SavedVoiceList;

/**
 * Deletes the chosen recording and removes it from the list.
 */
public class DeleteFileClickListener implements DialogInterface.OnClickListener {

    public final VoiceMenuClickListener.MenuItemClickHandler owner;

    public DeleteFileClickListener(VoiceMenuClickListener.MenuItemClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final File fileToDelete = new File(this.owner.outer.adapter.voiceFiles.get(this.owner.outer.position));
        // Directories and missing paths are not deleted, but the list entry is still removed
        // below.
        if (fileToDelete.exists() && fileToDelete.isFile()) {
            fileToDelete.delete();
        }
        this.owner.outer.adapter.voiceFiles.remove(this.owner.outer.position);
        this.owner.outer.adapter.notifyDataSetChanged();
        // The empty view is only shown here and never hidden again by this handler.
        if (this.owner.outer.adapter.voiceFiles.size() == 0) {
            SavedVoiceList.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
