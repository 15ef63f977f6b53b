package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the sex row; behaves exactly like PersonalDetailHeadImageClick
 * and also forwards to the activity dispatcher.
 */
class PersonalDetailSexClick extends DebouncingOnClickListener {
  final PersonalDetailActivityBinding binding;
  final PersonalDetailActivity activity;

   PersonalDetailSexClick(PersonalDetailActivityBinding binding, PersonalDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Forwards the exact view clicked; the activity decides the action from it, not this class.
    activity.to(view);
  }
}
