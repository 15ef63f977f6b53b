/*
 * Sends debounced clicks on tv_forget to LoginActivity.to with that view, leaving the activity to
 * decide what the click does.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class LoginForgetClickListener extends butterknife.internal.DebouncingOnClickListener {
  final LoginActivityUnbinder binder;

  final LoginActivity activity;

  LoginForgetClickListener(LoginActivityUnbinder loginActivityUnbinder,
      LoginActivity loginActivity) {
    binder = loginActivityUnbinder;
    activity = loginActivity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
