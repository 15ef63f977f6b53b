package com.tortatia.ndb.view.fragment;

import android.content.Intent;

import com.google.gson.Gson;
import com.li.util.StorageChecker;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.bean.NewsHeadBean;
import com.tortatia.ndb.view.activity.BenefitDetailActivity;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Loads news headlines, restarts the rotating headline ticker and makes the switcher open the
 * shown item.
 */
class IndexNewsCallback extends AsyncHttpResponseHandler {
  final IndexFragment fragment;
  Intent intent;
  IndexNewsCallback(IndexFragment fragment) {
    this.fragment = fragment;
    // One intent is built once and reused for every headline click, with its extras overwritten
    // each time.
    this.intent = new Intent(fragment.getActivity(), BenefitDetailActivity.class);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    // A reply that comes after onDestroy unbound the views has nothing left to update.
    if (fragment.textSwitcher == null) return;
    String jsonString = new String(responseBody);
    // The refresh ends whatever the reply holds, or the spinner keeps spinning.
    fragment.mPullToRefreshScrollView.onRefreshComplete();
    // Responses that StorageChecker marks empty leave the current ticker and click listener
    // untouched.
    if (StorageChecker.getInstance().isEmptyJson(jsonString) == false) {
      Type type = new IndexNewsTypeToken(this).getType();
      final List<NewsHeadBean> mList =
          new Gson().fromJson(jsonString, type);
      // Removing the pending callback before replacing scrollTask stops the old ticker, so two
      // tickers never run together.
      fragment.handler.removeCallbacks(fragment.scrollTask);
      fragment.scrollTask = null;
      fragment.scrollTask = new IndexNewsTicker(this, mList);
      // run() shows the first headline at once and schedules itself every 5000 ms.
      fragment.scrollTask.run();
      fragment.textSwitcher.setOnClickListener(new IndexNewsClickListener(this, mList));
    }
  }

  /**
   * The refresh spinner must be stopped on failure too, or it keeps spinning.
   */
  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
      Throwable error) {
    if (fragment.textSwitcher == null) return;
    fragment.mPullToRefreshScrollView.onRefreshComplete();
  }
}
