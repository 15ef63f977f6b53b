/*
 * Handles the confirm button of the dialog BuyResponseHandler shows when the user has no address,
 * opening EditAddressActivity with extra "type" set to "add".
 */
package com.tortatia.ndb.view.activity;

import android.content.DialogInterface;
import android.content.Intent;

class AddAddressDialogClickListener implements DialogInterface.OnClickListener {
  final BuyResponseHandler handler;

  AddAddressDialogClickListener(BuyResponseHandler buyResponseHandler) {
    handler = buyResponseHandler;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent();
    // The handler is kept only to reach its activity, which serves as the launching context.
    intent.setClass(handler.activity, EditAddressActivity.class);
    intent.putExtra("type", "add");
    handler.activity.startActivity(intent);
  }
}
