/*
 * Applies a confirmed cart deletion to ShoppingCarActivity's state once the server answers.
 * Success drops the product from the checked ids and from the goods list, refreshes the list and
 * the activity's handler, and broadcasts a getIn intent. When the cart becomes empty, the edit
 * controls give way to the empty-cart text. The delete icon stays locked from the start of the
 * request until either outcome arrives.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.content.Intent;
import android.view.View;

import com.li.util.ToastUtil;

class DeleteProductResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	final DeleteProductConfirmListener confirmListener;

	DeleteProductResponseHandler(DeleteProductConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {
		// 如果checked集合中含有该id则删除
		if (confirmListener.parentListener.activity.checkedIds
				.contains(confirmListener.parentListener.productId)) {
			confirmListener.parentListener.activity.checkedIds
					.remove(confirmListener.parentListener.productId);
		}

		// Sends a broadcast with action getIn to any registered receivers.
		confirmListener.parentListener.activity
				.sendBroadcast(new Intent("getIn"));

		// The bean is looked up by product id while goodsList still holds it, and then removed.
		confirmListener.parentListener.activity.goodsList
				.remove(confirmListener.parentListener.activity
						.findBeanByProductId(confirmListener.parentListener.productId));

		// The adapter is notified after the list change so the row count matches goodsList;
		// message 0 then goes to the activity's handler, as ItemCheckChangeListener also does
		// after a selection change.
		confirmListener.parentListener.activity.adapter.notifyDataSetChanged();
		confirmListener.parentListener.activity.handler
				.sendEmptyMessage(0);

		ToastUtil
				.showToast(confirmListener.parentListener.activity
						.getApplicationContext(), "删除成功",
						true);

		// Unlocks the delete button that onStart() disabled when the request started.
		confirmListener.parentListener.deleteImage
				.setClickable(true);
		// 如果商品已经为空则隐藏删除和完成按钮
		if (confirmListener.parentListener.activity.goodsList
				.size() == 0) {
			confirmListener.parentListener.activity.textShoppingCarEditComplete
					.setVisibility(View.GONE);
			confirmListener.parentListener.activity.layoutGoodsCheck
					.setVisibility(View.GONE);
			confirmListener.parentListener.activity.progressBar
					.setVisibility(View.GONE);
			confirmListener.parentListener.activity.textCarEmpty
					.setVisibility(View.VISIBLE);
			confirmListener.parentListener.activity.progressBar
					.setVisibility(View.GONE);
			confirmListener.parentListener.activity.textConnectFail
					.setVisibility(View.GONE);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		ToastUtil
				.showToast(confirmListener.parentListener.activity
						.getApplicationContext(), "删除失败",
						true);
		confirmListener.parentListener.deleteImage
				.setClickable(true);
	}

	@Override
	public void onStart() {
		super.onStart();
		confirmListener.parentListener.deleteImage
				.setClickable(false);
	}
}
