/*
 * Another dialog button handler with an empty body; a click triggers no code.
 */
package com.draladex.photocollageeditor.ui;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
