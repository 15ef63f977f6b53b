/*
 * Message handler for the cart screen: message 0 recomputes the total price through the activity,
 * and every other what value is ignored.
 */
package com.tortatia.ndb.view.activity;

import android.os.Handler;
import android.os.Message;

class ShoppingCarHandler extends Handler {
  final ShoppingCarActivity activity;

  ShoppingCarHandler(ShoppingCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        activity.updateTotalPrice();
        break;
      default:
    }
  }
}
