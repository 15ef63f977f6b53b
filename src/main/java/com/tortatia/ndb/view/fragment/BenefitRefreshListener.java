/*
 * Maps the news list's two pull gestures to loadNews: pulling down passes "refresh" and pulling up
 * passes "load", the exact strings BenefitNewsCallback compares its mode against.
 */
package com.tortatia.ndb.view.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class BenefitRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
  final BenefitFragment fragment;
  BenefitRefreshListener(BenefitFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    fragment.loadNews("refresh");
  }
  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    fragment.loadNews("load");
  }
}
