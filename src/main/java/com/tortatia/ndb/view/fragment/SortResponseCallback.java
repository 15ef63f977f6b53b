/*
 * Loads sort categories for SortFragment. onStart shows the spinner, and a reply with status 200
 * replaces the list adapter. A failure shows the retry text, with a click handler on it that
 * reloads. Each callback returns early once lvSorts is null.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.SortBean;

import cz.msebera.android.httpclient.Header;

import java.util.List;

class SortResponseCallback extends AsyncHttpResponseHandler {
  final SortFragment fragment;
  SortResponseCallback(SortFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    // A reply that comes after onDestroy unbound the views has nothing left to update.
    if (fragment.lvSorts == null) return;
    fragment.textRefresh.setVisibility(View.GONE);
    fragment.progressBar.setVisibility(View.GONE);
    // Any success code other than 200 hides both indicators and leaves the list as it was, without
    // showing the retry text.
    if (statusCode == 200) {
      String jsonString = new String(responseBody);
      List<SortBean> mList = new Gson().fromJson(jsonString, new SortListTypeToken(this).getType());
      fragment.lvSorts.setAdapter(new SortListAdapter(this, fragment.getActivity(), mList, R.layout.item_sort));
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
      Throwable error) {
    if (fragment.lvSorts == null) return;
    fragment.textRefresh.setVisibility(View.VISIBLE);
    fragment.progressBar.setVisibility(View.GONE);
    // Every failure sets a new retry listener, which replaces the one set before.
    fragment.textRefresh.setOnClickListener(new SortRetryClickListener(this));
  }

  @Override
  public void onStart() {
    super.onStart();
    if (fragment.lvSorts == null) return;
    fragment.progressBar.setVisibility(View.VISIBLE);
    fragment.textRefresh.setVisibility(View.GONE);
  }
}
