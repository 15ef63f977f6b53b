package com.tortatia.ndb.view.activity;

import android.view.View;

/**
 * Forwards a skip tap to GuideActivity.to. The binder reference is stored but never read here.
 */
class GuideSkipClickListener extends butterknife.a.a_2 {
  final GuideActivityUnbinder binder;

  final GuideActivity activity;

  GuideSkipClickListener(GuideActivityUnbinder guideActivityUnbinder,
      GuideActivity guideActivity) {
    binder = guideActivityUnbinder;
    activity = guideActivity;
  }

  @Override
  public void a(View view) {
    activity.to(view);
  }
}
