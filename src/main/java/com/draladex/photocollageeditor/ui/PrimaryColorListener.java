/*
 * Sends each color picked from a ColorAdapter to the activity's collage view as its primary color,
 * so collageView must exist before any pick arrives.
 */
package com.draladex.photocollageeditor.ui;

import adapter.ColorAdapter;

public final class PrimaryColorListener implements ColorAdapter.OnColorSelectListener {
  public final MyCollageActivity activity;

  public PrimaryColorListener(MyCollageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onColorSelected(int color) {
    activity.collageView.setPrimaryColor(color);
  }
}
