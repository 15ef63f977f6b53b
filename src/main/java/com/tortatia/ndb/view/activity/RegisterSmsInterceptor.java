/*
 * Send-message hook for the SMS SDK that returns false for every country and phone number it is
 * given.
 */
package com.tortatia.ndb.view.activity;

import cn.smssdk.OnSendMessageHandler;

class RegisterSmsInterceptor implements OnSendMessageHandler {
  final RegisterActivity activity;

   RegisterSmsInterceptor(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onSendMessage(String country, String phone) {
    return false;
  }
}
