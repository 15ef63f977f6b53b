/*
 * Binds ForgetPwdActivity to its layout: four EditText fields and the btnGetCodes button are
 * stored on the activity, and btn_get_codes, iv_back and btn_submit each get a listener that calls
 * the activity's to method. unbind nulls the five fields, removes the three listeners and then the
 * target, so it can run only once.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.tortatia.ndb.R;

public class ForgetPwdBinder<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Kept for unbind, which needs each clicked view; back and submit have no activity field.
   */
  private View viewGetCodes;

  private View viewBack;

  private View viewSubmit;

  protected ForgetPwdBinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, failing with the description text if the
    // id is absent or the type does not match.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCodes = finder.findRequiredViewAsType(source, R.id.et_codes, "field 'etCodes'", EditText.class);
    target.etNewPwd = finder.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwd2 = finder.findRequiredViewAsType(source, R.id.et_new_pwd_2, "field 'etNewPwd2'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_get_codes, "field 'btnGetCodes' and method 'to'");
    target.btnGetCodes = finder.castView(view, R.id.btn_get_codes, "field 'btnGetCodes'");
    viewGetCodes = view;
    view.setOnClickListener(new ForgetPwdGetCodesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
    viewBack = view;
    view.setOnClickListener(new ForgetPwdBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'to'");
    viewSubmit = view;
    view.setOnClickListener(new ForgetPwdSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etCodes = null;
    target.etNewPwd = null;
    target.etNewPwd2 = null;
    target.btnGetCodes = null;

    viewGetCodes.setOnClickListener(null);
    viewGetCodes = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
