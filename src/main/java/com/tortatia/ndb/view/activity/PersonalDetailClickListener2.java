package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for another bound view; behaves exactly like PersonalDetailClickListener
 * and also forwards to the activity dispatcher.
 */
class PersonalDetailClickListener2 extends DebouncingOnClickListener {
  final PersonalDetailActivityBinding binding;
  final PersonalDetailActivity activity;

   PersonalDetailClickListener2(PersonalDetailActivityBinding binding, PersonalDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
