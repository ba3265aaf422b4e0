/*
 * Dialog button handler that cancels the dialog it belongs to, whichever button was pressed; the
 * constructor keeps nothing from its argument.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(VoiceMenuClickListener.MenuItemClickHandler owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
