/*
 * Forwards a debounced click on the guide's tv_skip text to GuideActivity.to, handing over the
 * clicked view.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class GuideSkipClickListener extends butterknife.internal.DebouncingOnClickListener {
  final GuideActivityUnbinder binder;

  final GuideActivity activity;

  GuideSkipClickListener(GuideActivityUnbinder guideActivityUnbinder,
      GuideActivity guideActivity) {
    binder = guideActivityUnbinder;
    activity = guideActivity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
