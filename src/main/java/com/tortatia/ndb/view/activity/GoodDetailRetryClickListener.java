/*
 * On a tap of the failure image, retries loading by calling GoodDetailActivity.initData through
 * the response handler that installed this listener.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class GoodDetailRetryClickListener implements View.OnClickListener {
  final GoodDetailResponseHandler handler;

  GoodDetailRetryClickListener(GoodDetailResponseHandler goodDetailResponseHandler) {
    handler = goodDetailResponseHandler;
  }

  @Override
  public void onClick(View view) {
    handler.activity.initData();
  }
}
