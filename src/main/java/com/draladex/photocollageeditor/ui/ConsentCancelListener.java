/*
 * Dismisses the dialog whose button was clicked; MainActivity's permission consent prompt uses it
 * for Cancel.
 */
package com.draladex.photocollageeditor.ui;

import android.content.DialogInterface;

public final class ConsentCancelListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
