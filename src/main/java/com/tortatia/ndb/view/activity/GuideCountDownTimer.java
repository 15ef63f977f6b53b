/*
 * Counts down the time left on a guide page and shows it as whole seconds on the given view. Each
 * time it finishes, it either turns to the next page or leaves the guide.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;

class GuideCountDownTimer extends CountDownTimer {
  final GuideActivity activity;

  private TextView countdownView;

  public GuideCountDownTimer(GuideActivity guideActivity, long millisInFuture, long countDownInterval, TextView countdownView) {
    super(millisInFuture, countDownInterval);
    this.activity = guideActivity;
    this.countdownView = countdownView;
  }

  // Advances to the next guide page, or opens the main screen after the last one.
  @Override
  public void onFinish() {
    if (activity.vpGuide.getCurrentItem()<activity.pageCount-1) {
      activity.vpGuide.setCurrentItem(activity.vpGuide.getCurrentItem() + 1);
      // skipTimer is started again so the next page gets its own countdown.
      activity.skipTimer.start();
    }else{
      Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
      activity.startActivity(intent);
      // The timer is cancelled before finish so no further tick or finish reaches the closing
      // activity.
      activity.skipTimer.cancel();
      activity.finish();
    }
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates: 4700 ms left shows 4 seconds.
    countdownView.setText("跳过:"+(millisUntilFinished/1000)+"秒");
  }
}
