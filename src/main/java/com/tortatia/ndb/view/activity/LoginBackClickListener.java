/*
 * Sends debounced clicks on the iv_back icon to LoginActivity.to with that view, leaving the
 * activity to decide what the click does.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class LoginBackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final LoginActivityUnbinder binder;

  final LoginActivity activity;

  LoginBackClickListener(LoginActivityUnbinder loginActivityUnbinder,
      LoginActivity loginActivity) {
    binder = loginActivityUnbinder;
    activity = loginActivity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
