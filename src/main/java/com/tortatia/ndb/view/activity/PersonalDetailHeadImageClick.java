package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the head image row bound in PersonalDetailActivityBinding; every
 * click is forwarded to the activity's single dispatcher method.
 */
class PersonalDetailHeadImageClick extends DebouncingOnClickListener {
  /**
   * binding is stored but never read here; only activity is used when a click arrives.
   */
  final PersonalDetailActivityBinding binding;
  final PersonalDetailActivity activity;

   PersonalDetailHeadImageClick(PersonalDetailActivityBinding binding, PersonalDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity method branches on the clicked view, so the same listener type can serve
    // several views.
    activity.to(view);
  }
}
