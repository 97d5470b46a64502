/*
 * Kept as a Runnable so the editor can queue the scroll back to the strip's start with
 * postDelayed, after the scroll to the end has run.
 */
package com.draladex.photocollageeditor.ui;

import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Scrolls fully to the left edge, as FOCUS_LEFT directs.
 */
public final class ScrollFullLeftRunnable implements Runnable {
  public final HorizontalScrollView scrollView;

  public ScrollFullLeftRunnable(HorizontalScrollView scrollView) {
    this.scrollView = scrollView;
  }

  @Override
  public void run() {
    scrollView.fullScroll(View.FOCUS_LEFT);
  }
}
