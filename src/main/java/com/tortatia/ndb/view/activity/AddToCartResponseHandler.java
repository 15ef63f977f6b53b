/*
 * Drives the add-to-cart button through one HTTP request: onStart disables it so it cannot be
 * pressed again mid-request, and success or failure re-enables it and shows a toast.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.content.Intent;

class AddToCartResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
  final GoodDetailActivity activity;

  AddToCartResponseHandler(GoodDetailActivity goodDetailActivity) {
    activity = goodDetailActivity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    com.li.util.ToastUtil.showToast(activity.getApplicationContext(), "已成功添加至购物车", true);
    // Announces the change with a broadcast whose action is "getIn", for any receiver registered
    // on that action.
    Intent intent = new Intent("getIn");
    activity.sendBroadcast(intent);
    activity.textAddToCar.setEnabled(true);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    activity.textAddToCar.setEnabled(true);
    com.li.util.ToastUtil.showToast(activity.getApplicationContext(), "添加购物车失败", true);
  }

  @Override
  public void onStart() {
    super.onStart();
    activity.textAddToCar.setEnabled(false);
  }
}
