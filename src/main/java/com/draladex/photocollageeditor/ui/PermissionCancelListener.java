/*
 * Dismisses the clicked dialog; it serves as the Cancel button of MainActivity's app-settings
 * permission dialog.
 */
package com.draladex.photocollageeditor.ui;

import android.content.DialogInterface;

public final class PermissionCancelListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
