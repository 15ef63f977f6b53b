package com.tortatia.ndb.view.activity;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

/**
 * Receives SMS SDK events. Only EVENT_SUBMIT_VERIFICATION_CODE is handled, and every other event
 * is ignored.
 */
class RegisterSmsEventHandler extends EventHandler {
  final RegisterActivity activity;

  final String code;

  RegisterSmsEventHandler(RegisterActivity activity, String code) {
    this.activity = activity;
    this.code = code;
  }

  @Override
  public void afterEvent(int event, int result, Object data) {
    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
      // RESULT_COMPLETE marks the submitted code as verified
      if (result == SMSSDK.RESULT_COMPLETE) {
        // This is set from the callback thread, so readers see it only after the event arrives.
        activity.codeVerified = true;
      } else {
        // The failure toast is posted to the UI thread because this callback may run off it.
        activity.runOnUiThread(new RegisterSmsErrorRunnable(this));
      }
    }
  }
}
