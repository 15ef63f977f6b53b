package com.tortatia.ndb.view.fragment;

import com.tortatia.ndb.bean.NewsHeadBean;

import java.util.List;

/**
 * Shows one headline per run and reposts the fragment's current scrollTask after 5000 ms.
 */
class IndexNewsTicker implements Runnable {
  final IndexNewsCallback outer;
  final List mList;
  IndexNewsTicker(IndexNewsCallback outer, List mList) {
    this.outer = outer;
    this.mList = mList;
  }
  @Override
  public void run() {
    // An empty list has no headline to show, so the ticker stops.
    if (mList.isEmpty()) return;
    // Post-increment shows index n and leaves n+1; with 3 items, indices 0,1,2,3 show items
    // 0,1,2,0.
    String title = ((NewsHeadBean) mList.get(outer.fragment.headlineIndex++ % mList.size())).getNewsTile();
    outer.fragment.textSwitcher.setText(title);
    outer.fragment.handler.postDelayed(outer.fragment.scrollTask, 5000);// 像开启一个定时器
  }
}
