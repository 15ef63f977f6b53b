/*
 * Connects the login screen's layout to LoginActivity. Two edit texts and three clickable views
 * are stored into activity fields, and seven views get click listeners. unbind() reverses this: it
 * nulls the five activity fields, removes the seven listeners and drops this object's own
 * references, and after that it refuses to run again.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.tortatia.ndb.R;

public class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View registerView;

  private View qqView;

  private View wxView;

  private View wbView;

  private View backView;

  private View forgetView;

  private View loginView;

  /**
   * Every clickable view is kept in a field so unbind() can detach its listener. All seven forward to
   * LoginActivity.to.
   */
  protected LoginActivityUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // tv_forget is both a field and a click target, so one lookup feeds both castView and
    // setOnClickListener.
    View view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'to'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");

    forgetView = view;
    view.setOnClickListener(new LoginForgetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'to'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");

    loginView = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'to'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");

    registerView = view;
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
    // iv_back, iv_qq, iv_wx and iv_wb have no activity field; each is looked up only to attach its
    // listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
    backView = view;
    view.setOnClickListener(new LoginBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_qq, "method 'to'");
    qqView = view;
    view.setOnClickListener(new LoginQqClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_wx, "method 'to'");
    wxView = view;
    view.setOnClickListener(new LoginWxClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_wb, "method 'to'");
    wbView = view;
    view.setOnClickListener(new LoginWbClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here instead of dereferencing the view fields the first call set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity fields are cleared first; the listener removal below goes through this class's
    // own view references, so it does not depend on them.
    target.etPhone = null;
    target.etPwd = null;
    target.tvForget = null;
    target.btnLogin = null;
    target.tvRegister = null;

    forgetView.setOnClickListener(null);
    this.forgetView = null;

    loginView.setOnClickListener(null);
    this.loginView = null;

    registerView.setOnClickListener(null);
    this.registerView = null;

    backView.setOnClickListener(null);
    this.backView = null;

    qqView.setOnClickListener(null);
    this.qqView = null;

    wxView.setOnClickListener(null);
    this.wxView = null;

    wbView.setOnClickListener(null);
    this.wbView = null;


    // Nulling target last is what marks the bindings as cleared for the check at the top.
    this.target = null;
  }
}
