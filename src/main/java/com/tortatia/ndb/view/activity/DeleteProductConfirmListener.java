/*
 * Sends the delete request for the confirmed product: it posts the activity's humanId and the
 * row's productId from the parent listener, and DeleteProductResponseHandler handles the outcome.
 */
package com.tortatia.ndb.view.activity;

import android.content.DialogInterface;

import com.tortatia.ndb.NetworkHelper;

class DeleteProductConfirmListener implements DialogInterface.OnClickListener {
	final DeleteProductClickListener parentListener;

	DeleteProductConfirmListener(DeleteProductClickListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// Both values are read when the button is clicked, from the activity and the parent
		// listener.
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("humanId", parentListener.activity.humanId);
		params.put("productId", parentListener.productId);
		NetworkHelper.post(
				"http://www.shop-server.example/app/ws/indent/deleteProductFromCart",
				params, new DeleteProductResponseHandler(this));
	}
}
