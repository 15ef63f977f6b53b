/*
 * Debounced click handler for the back icon on the phone screen; it forwards the clicked view to
 * the activity's to method.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneActivityBackClickListener extends DebouncingOnClickListener {
  final PhoneActivityBinding binding;
  final PhoneActivity activity;

   PhoneActivityBackClickListener(PhoneActivityBinding binding, PhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
