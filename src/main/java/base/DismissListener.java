/*
 * Dialog button listener whose only action is to dismiss the dialog it belongs to.
 */
package base;

import android.content.DialogInterface;

/** "No" of the wallpaper dialog: closes it and leaves the wallpaper. */
public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
