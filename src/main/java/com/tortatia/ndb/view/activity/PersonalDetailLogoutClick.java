package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the logout button; it also only forwards the clicked view to the
 * activity.
 */
class PersonalDetailLogoutClick extends DebouncingOnClickListener {
  final PersonalDetailActivityBinding binding;
  final PersonalDetailActivity activity;

   PersonalDetailLogoutClick(PersonalDetailActivityBinding binding, PersonalDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base drops repeat taps before the next frame, so logout is forwarded once per
    // quick burst.
    activity.to(view);
  }
}
