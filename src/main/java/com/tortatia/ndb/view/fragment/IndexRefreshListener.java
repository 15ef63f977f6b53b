/*
 * A pull on the index scroll view reloads the page through loadData; OnRefreshListener reports
 * only this one gesture, so there is no load-more path.
 */
package com.tortatia.ndb.view.fragment;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class IndexRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
  final IndexFragment fragment;
  IndexRefreshListener(IndexFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
    fragment.loadData();

  }
}
