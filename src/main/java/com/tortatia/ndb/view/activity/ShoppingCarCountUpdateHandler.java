/*
 * Handles the server reply to changing the quantity of one cart item. onStart disables both the
 * minus and plus images, so no second change can be sent for that row while one is in flight;
 * success and failure both enable them again. On success, the item found by productId gets the new
 * count, the list is redrawn and message 0 asks the activity's handler to recompute the total
 * price.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.widget.ImageView;

import com.li.util.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class ShoppingCarCountUpdateHandler extends AsyncHttpResponseHandler {
  final ShoppingCarActivity activity;

  final ImageView decreaseImage;

  final ImageView increaseImage;

  final String productId;

  final String count;

  ShoppingCarCountUpdateHandler(ShoppingCarActivity activity, ImageView decreaseImage,
      ImageView increaseImage, String productId, String count) {
    this.activity = activity;
    this.decreaseImage = decreaseImage;
    this.increaseImage = increaseImage;
    this.productId = productId;
    this.count = count;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    decreaseImage.setEnabled(true);
    increaseImage.setEnabled(true);
    ToastUtil.showToast(activity.getApplicationContext(), "修改成功", true);
    // The item returned by findBeanByProductId is used without a null check, so it must still be
    // in goodsList when the reply arrives.
    activity.findBeanByProductId(productId).setCount(count);
    activity.adapter.notifyDataSetChanged();
    activity.handler.sendEmptyMessage(0);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    decreaseImage.setEnabled(true);
    increaseImage.setEnabled(true);
    ToastUtil.showToast(activity.getApplicationContext(), "修改失败" + statusCode, true);
  }

  @Override
  public void onStart() {
    super.onStart();
    decreaseImage.setEnabled(false);
    increaseImage.setEnabled(false);
  }
}
