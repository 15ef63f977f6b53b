package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.graphics.Color;

import com.tortatia.ndb.bean.GoodsDetailBean;

class GoodDetailResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
  final GoodDetailActivity activity;

  GoodDetailResponseHandler(GoodDetailActivity goodDetailActivity) {
    activity = goodDetailActivity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    // The body is decoded with the platform default charset.
    String str = new String(responseBody);
    // The value 0 is View.VISIBLE and 8 is View.GONE. The bottom bar is shown only once details
    // have arrived.
    activity.layoutBottom.setVisibility(0);
    activity.progressBar.setVisibility(8);
    activity.imgLoadingFailure.setVisibility(8);
    com.google.gson.Gson parser = new com.google.gson.Gson();
    GoodsDetailBean bean = parser.fromJson(str, GoodsDetailBean.class);
    activity.bindGoodsDetail(bean);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    // On failure the bar turns opaque red so the back button stays visible over the failure image.
    activity.layoutTop.setBackgroundColor(Color.parseColor("#df3031"));
    activity.layoutBottom.setVisibility(8);
    activity.progressBar.setVisibility(8);
    activity.imgLoadingFailure.setVisibility(0);
    // A new retry listener is set on every failure. Tapping it calls the activity's initData.
    activity.imgLoadingFailure.setOnClickListener(new GoodDetailRetryClickListener(this));
  }

  @Override
  public void onStart() {
    super.onStart();
    activity.layoutBottom.setVisibility(8);
    activity.progressBar.setVisibility(0);
    activity.imgLoadingFailure.setVisibility(8);
    activity.layoutTop.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
  }

  @Override
  public void onFinish() {
    super.onFinish();
  }
}
