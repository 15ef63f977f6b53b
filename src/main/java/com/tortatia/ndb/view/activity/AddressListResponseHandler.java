/*
 * Drives the address list screen through one load: onStart shows only the progress bar, onSuccess
 * shows the header and list and fills them from the JSON body, and onFailure shows only the
 * connection-failure text.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.view.View;

import java.lang.reflect.Type;

class AddressListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	final AddressListActivity activity;
	
	AddressListResponseHandler(AddressListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.textAddressManage.setVisibility(View.GONE);
		activity.listViewAddress.setVisibility(View.GONE);
		activity.progressBar.setVisibility(View.VISIBLE);
		activity.textConnectFail.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {
		activity.textAddressManage.setVisibility(View.VISIBLE);
		activity.listViewAddress.setVisibility(View.VISIBLE);
		activity.progressBar.setVisibility(View.GONE);
		activity.textConnectFail.setVisibility(View.GONE);
		String result = new String(responseBody);
		// The TypeToken subclass carries List<AddressBean> to Gson at runtime despite generic
		// erasure.
		Type type = new AddressListTypeToken(this).getType();
		com.google.gson.Gson gson = new com.google.gson.Gson();
		// addresses is replaced before the adapter is created; a body that is not a JSON array of
		// addresses makes Gson throw here.
		activity.addresses = gson.fromJson(result, type);
		activity.listViewAddress.setAdapter(new AddressAdapter(activity));
		activity.listViewAddress
				.setOnItemClickListener(new AddressItemClickListener(this));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		activity.textAddressManage.setVisibility(View.GONE);
		activity.listViewAddress.setVisibility(View.GONE);
		activity.progressBar.setVisibility(View.GONE);
		activity.textConnectFail.setVisibility(View.VISIBLE);
	}
}
