/*
 * Runs on the UI thread after a failed code submission and shows one toast, chosen by what the
 * user entered.
 */
package com.tortatia.ndb.view.activity;

class RegisterSmsErrorRunnable implements Runnable {
  final RegisterSmsEventHandler handler;

  RegisterSmsErrorRunnable(RegisterSmsEventHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    // The phone is checked first, so an empty phone number wins even when the code is also empty;
    // otherwise the code is blamed.
    if (handler.activity.inputPhone.equals("")) {
      handler.activity.showToast("请输入手机号");
    } else if (handler.code.equals("")) {
      handler.activity.showToast("请输入验证码");
    } else {
      handler.activity.showToast("验证码输入错误");
    }
  }
}
