/*
 * Re-enables the buy button whenever the no-address dialog from BuyResponseHandler is dismissed,
 * whether by cancel, confirm or back press.
 */
package com.tortatia.ndb.view.activity;

import android.content.DialogInterface;

class AddressDialogDismissListener implements DialogInterface.OnDismissListener {
  final BuyResponseHandler handler;

  AddressDialogDismissListener(BuyResponseHandler buyResponseHandler) {
    handler = buyResponseHandler;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    handler.activity.textBuy.setEnabled(true);
  }
}
