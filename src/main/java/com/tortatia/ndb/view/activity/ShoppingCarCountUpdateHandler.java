package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.widget.ImageView;

import com.li.util.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Handles a quantity change. The two buttons stay disabled while the request is in flight so it
 * cannot be sent twice.
 */
class ShoppingCarCountUpdateHandler extends AsyncHttpResponseHandler {
  final ShoppingCarActivity activity;

  final ImageView firstView;

  final ImageView secondView;

  final String itemId;

  final String count;

  ShoppingCarCountUpdateHandler(ShoppingCarActivity activity, ImageView firstView,
      ImageView secondView, String itemId, String count) {
    this.activity = activity;
    this.firstView = firstView;
    this.secondView = secondView;
    this.itemId = itemId;
    this.count = count;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    firstView.setEnabled(true);
    secondView.setEnabled(true);
    ToastUtil.showToast(activity.getApplicationContext(), "修改成功", true);
    // The local count changes only after the server accepts it. It assumes the item still exists;
    // a null result would throw.
    activity.findBeanByProductId(itemId).setCount(count);
    // After the adapter call, message 0 recomputes the total with the new count.
    activity.adapter.notifyDataSetChanged();
    activity.handler.sendEmptyMessage(0);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    // On failure both buttons are re-enabled and the local count is left unchanged.
    firstView.setEnabled(true);
    secondView.setEnabled(true);
    ToastUtil.showToast(activity.getApplicationContext(), "修改失败" + statusCode, true);
  }

  @Override
  public void onStart() {
    super.onStart();
    firstView.setEnabled(false);
    secondView.setEnabled(false);
  }
}
