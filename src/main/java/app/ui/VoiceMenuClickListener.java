package app.ui;

import android.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import piper.app.maniya.callvoicechanger.R;

/**
 * Opens the popup menu of a saved recording row.
 */
public class VoiceMenuClickListener implements View.OnClickListener {

    public final SavedVoiceAdapter adapter;

    /**
     * Row position captured at bind time and read later by the delete dialog.
     */
    public final int position;

    public VoiceMenuClickListener(SavedVoiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // creating a popup menu
        PopupMenu popup = new PopupMenu(this.adapter.context, view);
        // adding click listener
        popup.setOnMenuItemClickListener(new MenuItemClickHandler());
        // inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        //showing popup menu
        popup.show();
    }

    /**
     * A new handler is created each time the menu opens, tied to the row listener that opened it.
     */
    public class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {

        // Enclosing row listener, read by the dialog click listeners.
        public final VoiceMenuClickListener outer = VoiceMenuClickListener.this;

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            new AlertDialog.Builder(this.outer.adapter.context)
                    .setMessage("Delete this file?")
                    .setPositiveButton("Yes", new DeleteFileClickListener(this))
                    .setNegativeButton("No", new CancelClickListener(this))
                    .show();
            return true;
        }
    }
}
