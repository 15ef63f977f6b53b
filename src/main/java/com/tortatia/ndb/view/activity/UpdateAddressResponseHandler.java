/*
 * Handles the reply to an order address change sent from AddressListActivity. A returnStatus of
 * success returns result code 1 with the chosen address fields and closes the list. Any other
 * status shows a failure toast and also closes it. A network failure only shows the toast, leaving
 * the list open to pick again.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.content.Intent;

import com.li.util.ToastUtil;
import com.li.util.LoginHelper;
import com.tortatia.ndb.bean.AddressBean;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateAddressResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	final AddressItemClickListener clickListener;
	final AddressBean bean;

	UpdateAddressResponseHandler(AddressItemClickListener clickListener,
			AddressBean bean) {
		this.clickListener = clickListener;
		this.bean = bean;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {
		String result = new String(responseBody);
		// Logs the raw reply together with the order id through LoginHelper.logError.
		LoginHelper.logError(result + clickListener.handler.activity.orderId);
		try {
			JSONObject json = new JSONObject(result);
			String status = json.getString("returnStatus");
			if (status.equals("success")) {
				Intent intent = new Intent(clickListener.handler.activity,
						ConfirmProductsActivity.class);
				// The extras reuse the request parameter names for the four address fields.
				intent.putExtra("receivePerson", bean.getAddresseeName());
				intent.putExtra("receivePhone", bean.getAddresseePhone());
				intent.putExtra("addresseeArea", bean.getAddresseeArea());
				intent.putExtra("addresseeDetailedAddress",
						bean.getDetailAddress());
				clickListener.handler.activity.setResult(1, intent);
				clickListener.handler.activity.finish();
			} else {
				ToastUtil.showToast(clickListener.handler.activity,
						"修改地址失败，查看网络连接", false);
				clickListener.handler.activity.finish();
			}
		} catch (JSONException e) {
			// Unparseable JSON only prints the stack trace, and the activity stays open.
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		ToastUtil.showToast(clickListener.handler.activity,
				"修改地址失败，查看网络连接", false);
	}
}
