/*
 * Handles the reply to a checkout request from ShoppingCarActivity, where the reply's
 * addressAmount picks the route. With zero saved addresses the user is asked whether to add one;
 * otherwise the checked products are sent as JSON to ConfirmProductsActivity. The confirm-order
 * button is enabled again on network failure and when the no-address dialog closes.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.content.Intent;

import com.li.util.ToastUtil;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.ShoppingCarGoodsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class CheckoutResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	final String humanId;
	final ShoppingCarActivity activity;

	CheckoutResponseHandler(ShoppingCarActivity activity, String humanId) {
		this.activity = activity;
		this.humanId = humanId;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {
		String result = new String(responseBody);

		try {
			JSONObject json = new JSONObject(result);
			String amount = json.getString("addressAmount");
			// addressAmount arrives as a string: for example "0" takes the dialog branch and "2"
			// goes on to product confirmation.
			if (Integer.parseInt(amount) == 0) {
				android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(activity);
				dialog.setMessage("您还未有收货地址是否前往添加?")
						.setNegativeButton(activity.getString(R.string.cancel), null)
						.setPositiveButton(activity.getString(R.string.confirm),
								new AddAddressClickListener(this));
				// Dismissal follows either button and cancelling, so the confirm button comes back
				// however the dialog is closed.
				dialog.setOnDismissListener(new EnableConfirmOnDismissListener(this));
				dialog.create().show();
			} else {
				// 跳转到商品确定页面
				Intent intent = new Intent(activity, ConfirmProductsActivity.class);
				List<ShoppingCarGoodsBean> list = new ArrayList<ShoppingCarGoodsBean>();
				// Each checked product id becomes one bean holding the user id and that product's
				// current count in the cart.
				for (String id : activity.checkedIds) {
					ShoppingCarGoodsBean bean = new ShoppingCarGoodsBean(
							humanId , id, activity.findBeanByProductId(id).getCount());
					list.add(bean);
				}
				String products = new com.google.gson.Gson().toJson(list);
				intent.putExtra("products", products);
				activity.startActivity(intent);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		ToastUtil.showToast(activity, "请检查您的网络连接", true);
		activity.textConfirmOrder.setEnabled(true);
	}
}
