/*
 * Enables the cart's confirm-order button again when the no-address dialog from
 * CheckoutResponseHandler closes, however it is closed.
 */
package com.tortatia.ndb.view.activity;

import android.content.DialogInterface;

class EnableConfirmOnDismissListener implements DialogInterface.OnDismissListener {
	final CheckoutResponseHandler handler;

	EnableConfirmOnDismissListener(CheckoutResponseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		handler.activity.textConfirmOrder.setEnabled(true);
	}
}
