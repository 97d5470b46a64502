/*
 * Ends the splash wait on the UI thread. It shows the activity's loaded ad when one exists, and
 * that ad's closing later opens MainActivity; otherwise it finishes the splash screen and opens
 * MainActivity directly.
 */
package com.draladex.photocollageeditor.ui;

import android.content.Intent;

public final class SplashFinishRunnable implements Runnable {
  public final MyPrivacyActivity.SplashTask task;

  public SplashFinishRunnable(MyPrivacyActivity.SplashTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    MyPrivacyActivity activity = task.activity();
    if (activity.loadedAd != null) {
      activity.showAd();
    } else {
      activity.finish();
      activity.startActivity(new Intent(activity, MainActivity.class));
    }
  }
}
