/*
 * Scrolls a horizontal scroll view to its right end, using the first child's measured width as the
 * x offset; the view must hold a child, and it must be measured or the width reads as zero.
 */
package com.draladex.photocollageeditor.ui;

import android.widget.HorizontalScrollView;

public final class ScrollToChildEndRunnable implements Runnable {
  public final HorizontalScrollView scrollView;

  public ScrollToChildEndRunnable(HorizontalScrollView scrollView) {
    this.scrollView = scrollView;
  }

  @Override
  public void run() {
    scrollView.scrollTo(scrollView.getChildAt(0).getMeasuredWidth(), 0);
  }
}
