/*
 * Opens the detail screen for the headline the ticker is showing. It reuses the callback's single
 * intent and overwrites that intent's newsId and newsSource extras on every tap.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;

import com.tortatia.ndb.bean.NewsHeadBean;

import java.util.List;

class IndexNewsClickListener implements View.OnClickListener {
  final IndexNewsCallback outer;
  final List mList;
  IndexNewsClickListener(IndexNewsCallback outer, List mList) {
    this.outer = outer;
    this.mList = mList;
  }
  @Override
  public void onClick(View v) {
    if (mList.size() == 0 || mList == null)
      return;
    else {
      // the ticker has already advanced past the headline being shown, so that one is the one before
      int index = (outer.fragment.headlineIndex + mList.size() - 1) % mList.size();
      // With three headlines and headlineIndex 4, index is (4 + 3 - 1) % 3 = 0, the same entry the
      // ticker read just before it stepped headlineIndex to 4.
      String newsId =
          ((NewsHeadBean) mList.get(index)).getNewsId();
      String newsSource =
          ((NewsHeadBean) mList.get(index)).getNewsResource();
      outer.intent.putExtra("newsId", newsId);
      outer.intent.putExtra("newsSource", newsSource);
      outer.fragment.startActivity(outer.intent);
    }
  }
}
