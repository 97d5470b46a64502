/*
 * Dialog button handler with an empty onClick; a click runs no extra code.
 */
package com.draladex.photocollageeditor.ui;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
