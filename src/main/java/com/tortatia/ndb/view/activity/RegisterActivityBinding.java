/*
 * Binds the register screen: the phone, code and two password fields, the get-codes and register
 * buttons, the back icon and three social icons. Each clickable view gets its own debounced
 * listener, and all of them forward to the activity's to method, which tells them apart by the
 * clicked view. Each clickable view is also kept in a private field so that unbind can detach its
 * listener. unbind nulls the activity's view fields, detaches every listener and clears target; a
 * second call throws IllegalStateException.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;

public class RegisterActivityBinding<T extends RegisterActivity> implements Unbinder {
  private View getCodesView;

  protected T target;

  private View registerView;

  private View backView;

  private View qqView;

  private View wxView;

  private View wbView;

  protected RegisterActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCodes = finder.findRequiredViewAsType(source, R.id.et_codes, "field 'etCodes'", EditText.class);
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.btn_get_codes, "field 'btnGetCodes' and method 'to'");
    // The same view is cast into the typed field and is also kept raw for listener cleanup.
    target.btnGetCodes = finder.castView(view, R.id.btn_get_codes, "field 'btnGetCodes'");
    getCodesView = view;
    view.setOnClickListener(new RegisterGetCodesClickListener(this, target));
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = finder.findRequiredViewAsType(source, R.id.et_pwd_2, "field 'etPwd2'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'to'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    registerView = view;
    view.setOnClickListener(new RegisterSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
    backView = view;
    view.setOnClickListener(new RegisterBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_qq, "method 'to'");
    qqView = view;
    view.setOnClickListener(new RegisterQqClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_wx, "method 'to'");
    wxView = view;
    view.setOnClickListener(new RegisterWxClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_wb, "method 'to'");
    wbView = view;
    view.setOnClickListener(new RegisterWbClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etCodes = null;
    target.btnGetCodes = null;
    target.etPwd = null;
    target.etPwd2 = null;
    target.btnRegister = null;

    // Each listener is removed before its view reference is dropped, because the listener holds
    // the activity and the view could otherwise keep it reachable.
    getCodesView.setOnClickListener(null);
    getCodesView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    backView.setOnClickListener(null);
    backView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    wbView.setOnClickListener(null);
    wbView = null;

    this.target = null;
  }
}
