/*
 * Positive-button action of the no-address dialog shown by CheckoutResponseHandler: it opens
 * EditAddressActivity from the shopping cart activity with the extra type set to add.
 */
package com.tortatia.ndb.view.activity;

import android.content.DialogInterface;
import android.content.Intent;

class AddAddressClickListener implements DialogInterface.OnClickListener {
	final CheckoutResponseHandler handler;

	AddAddressClickListener(CheckoutResponseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.setClass(handler.activity, EditAddressActivity.class);
		intent.putExtra("type", "add");
		handler.activity.startActivity(intent);
	}
}
