/*
 * Forwards a debounced click on btn_get_codes to ForgetPwdActivity.to; the same view is also
 * stored as the activity's btnGetCodes field.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class ForgetPwdGetCodesClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ForgetPwdBinder binder;
  final ForgetPwdActivity activity;

  ForgetPwdGetCodesClickListener(ForgetPwdBinder binder, ForgetPwdActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
