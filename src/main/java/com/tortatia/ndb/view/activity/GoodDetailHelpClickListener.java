/*
 * Forwards a click, once the debounce lets it through, to GoodDetailActivity.to, passing the
 * clicked view so the activity knows its source.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class GoodDetailHelpClickListener extends butterknife.internal.DebouncingOnClickListener {
  final GoodDetailBinder binder;

  final GoodDetailActivity activity;

  GoodDetailHelpClickListener(GoodDetailBinder goodDetailBinder,
      GoodDetailActivity goodDetailActivity) {
    binder = goodDetailBinder;
    activity = goodDetailActivity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
