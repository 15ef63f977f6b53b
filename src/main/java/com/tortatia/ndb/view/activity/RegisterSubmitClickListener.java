/*
 * Debounced click handler for the register button on the register screen; it passes the clicked
 * view to the activity's to method.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSubmitClickListener extends DebouncingOnClickListener {
  final RegisterActivityBinding binding;
  final RegisterActivity activity;

   RegisterSubmitClickListener(RegisterActivityBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
