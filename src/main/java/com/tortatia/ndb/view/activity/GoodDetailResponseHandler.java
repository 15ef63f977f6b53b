/*
 * Switches the goods detail screen among loading, loaded and failed states around the detail
 * request. onStart shows the progress bar under a transparent top bar. Success hides the
 * indicators and hands the parsed GoodsDetailBean to bindGoodsDetail. Failure shows a tappable
 * failure image whose listener calls initData again.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.graphics.Color;
import android.view.View;

import com.tortatia.ndb.bean.GoodsDetailBean;

class GoodDetailResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
  final GoodDetailActivity activity;

  GoodDetailResponseHandler(GoodDetailActivity goodDetailActivity) {
    activity = goodDetailActivity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String str = new String(responseBody);
    // The bottom bar is shown only once details have arrived.
    activity.layoutBottom.setVisibility(View.VISIBLE);
    activity.progressBar.setVisibility(View.GONE);
    activity.imgLoadingFailure.setVisibility(View.GONE);
    com.google.gson.Gson parser = new com.google.gson.Gson();
    GoodsDetailBean bean = parser.fromJson(str, GoodsDetailBean.class);
    activity.bindGoodsDetail(bean);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    // With no content to scroll under it, the top bar is painted opaque at once, in the same red
    // ScrollBackgroundListener uses past its threshold.
    activity.layoutTop.setBackgroundColor(Color.parseColor("#df3031"));
    activity.layoutBottom.setVisibility(View.GONE);
    activity.progressBar.setVisibility(View.GONE);
    activity.imgLoadingFailure.setVisibility(View.VISIBLE);
    // A new retry listener replaces any earlier one on each failure.
    activity.imgLoadingFailure.setOnClickListener(new GoodDetailRetryClickListener(this));
  }

  @Override
  public void onStart() {
    super.onStart();
    activity.layoutBottom.setVisibility(View.GONE);
    activity.progressBar.setVisibility(View.VISIBLE);
    activity.imgLoadingFailure.setVisibility(View.GONE);
    // Resetting to transparent means a retry after a failure starts from the unscrolled look.
    activity.layoutTop.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
  }

  @Override
  public void onFinish() {
    super.onFinish();
  }
}
