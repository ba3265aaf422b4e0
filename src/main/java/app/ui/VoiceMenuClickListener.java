package app.ui;

import android.view.View;

import j.p0_2;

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
        p0_2 popup = new p0_2(this.adapter.context, view);
        // adding click listener
        popup.e = new MenuItemClickHandler();
        // inflating menu from xml resource
        new h.f_2(popup.a).inflate(R.menu.popup_menu, popup.b);
        //showing popup menu
        if (!popup.d.f()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    /**
     * A new handler is created each time the menu opens, tied to the row listener that opened it.
     */
    public class MenuItemClickHandler implements p0_2.b_2 {

        // Enclosing row listener, read by the dialog click listeners.
        public final VoiceMenuClickListener outer = VoiceMenuClickListener.this;
    }
}
