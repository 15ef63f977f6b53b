package com.tortatia.ndb.view.activity;

import a.a.a.a.e_2;

import android.content.Intent;

class AddToCartResponseHandler extends com.c.a.a.g {
  final GoodDetailActivity activity;

  AddToCartResponseHandler(GoodDetailActivity goodDetailActivity) {
    activity = goodDetailActivity;
  }

  @Override
  public void a(int statusCode, e_2[] headers, byte[] responseBody) {
    com.li.b.d.a(activity.getApplicationContext(), "已成功添加至购物车", true);
    // A broadcast with action "getIn" is sent after each successful add.
    Intent intent = new Intent("getIn");
    activity.sendBroadcast(intent);
    activity.textAddToCar.setEnabled(true);
  }

  @Override
  public void a(int statusCode, e_2[] headers, byte[] responseBody, Throwable error) {
    activity.textAddToCar.setEnabled(true);
    com.li.b.d.a(activity.getApplicationContext(), "添加购物车失败", true);
  }

  @Override
  public void c() {
    super.c();
    // The button is disabled at request start and enabled again on success or failure. Repeat taps
    // cannot send duplicate adds while one is pending.
    activity.textAddToCar.setEnabled(false);
  }
}
