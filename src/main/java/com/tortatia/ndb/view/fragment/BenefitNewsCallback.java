/*
 * Handles one HTTP reply for the benefit news list in either "refresh" or "load" mode, and updates
 * the fragment's list, adapter and indicators. onStart shows the spinner and disables pulling only
 * on the first load. A good reply is parsed from JSON into BenefitNewsBean items: refresh mode
 * replaces the list, while load mode appends to it. A failure shows the alert text only when no
 * news is held. Every callback returns early once lvBenefitNews is null.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.bean.BenefitNewsBean;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;

class BenefitNewsCallback extends AsyncHttpResponseHandler {
  final BenefitFragment fragment;
  final String mode;
  BenefitNewsCallback(BenefitFragment fragment, String mode) {
    this.fragment = fragment;
    this.mode = mode;
  }
  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    // A reply that comes after onDestroy unbound the views has nothing left to update.
    if (fragment.lvBenefitNews == null) return;
    fragment.firstLoad = false;
    fragment.alertText.setVisibility(View.GONE);
    fragment.lvBenefitNews.setMode(PullToRefreshBase.Mode.BOTH);
    String jsonString = new String(responseBody);
    // A "[]" body adds nothing, and in refresh mode the old items also stay, because the clear
    // happens only inside this branch.
    if (!jsonString.equals("[]")) {
      if (mode.equals("refresh"))
        fragment.newsList.clear();
      Type type = new BenefitNewsTypeToken(this).getType();
      ArrayList<BenefitNewsBean> mList =
          new Gson().fromJson(jsonString, type);
      fragment.newsList.addAll(mList);
      fragment.adapter.notifyDataSetChanged();
    }
    fragment.lvBenefitNews.onRefreshComplete();
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
      Throwable error) {
    if (fragment.lvBenefitNews == null) return;
    // Only a failed pull-up lowers pageNum by one; a failed refresh leaves it as it is.
    if (mode.equals("load"))
      fragment.pageNum -= 1;
    if (fragment.newsList.size() == 0)
      fragment.alertText.setVisibility(View.VISIBLE);
    fragment.lvBenefitNews.onRefreshComplete();
  }

  @Override
  public void onStart() {
    super.onStart();
    if (fragment.lvBenefitNews == null) return;
    fragment.alertText.setVisibility(View.GONE);
    if (fragment.firstLoad) {
      fragment.progressBar.setVisibility(View.VISIBLE);
      fragment.lvBenefitNews.setMode(PullToRefreshBase.Mode.DISABLED);
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    if (fragment.lvBenefitNews == null) return;
    fragment.progressBar.setVisibility(View.GONE);
    fragment.lvBenefitNews.onRefreshComplete();
  }
}
