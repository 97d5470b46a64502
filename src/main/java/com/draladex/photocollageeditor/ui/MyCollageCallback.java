/*
 * Carries a MyCollageActivity reference as the collage fragment's callback; it declares only that
 * field and its constructor.
 */
package com.draladex.photocollageeditor.ui;

import fragment.CollageFragment;

public final class MyCollageCallback implements CollageFragment.Callback {
  public final MyCollageActivity activity;

  public MyCollageCallback(MyCollageActivity activity) {
    this.activity = activity;
  }
}
