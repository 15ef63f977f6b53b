/*
 * Parses a JSON reply into CarouselBean items, hands them to the fragment's rollAdapter and asks
 * the adapter to redraw.
 */
package com.tortatia.ndb.view.fragment;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.bean.CarouselBean;

import cz.msebera.android.httpclient.Header;

import java.util.List;

class IndexCarouselCallback extends AsyncHttpResponseHandler {
  final IndexFragment fragment;
  IndexCarouselCallback(IndexFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String jsonString = new String(responseBody);
    System.out.println(jsonString);
    // new String(byte[]) decodes the body with the platform default charset before Gson reads it.
    List<CarouselBean> mList =
        new Gson().fromJson(jsonString, new IndexCarouselTypeToken(this).getType());
    fragment.rollAdapter.setCarousels(mList);
    fragment.rollAdapter.notifyDataSetChanged();
  }
  /**
   * A failed request changes nothing, so the carousel keeps whatever items it already had.
   */
  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
      Throwable error) {
  }
}
