/*
 * Forwards a debounced click on btn_submit to ForgetPwdActivity.to, passing that view; the binder
 * keeps no activity field for it.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class ForgetPwdSubmitClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ForgetPwdBinder binder;
  final ForgetPwdActivity activity;

  ForgetPwdSubmitClickListener(ForgetPwdBinder binder, ForgetPwdActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
