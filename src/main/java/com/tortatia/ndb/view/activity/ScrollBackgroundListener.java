/*
 * Ties the goods detail top bar's look to the reported scroll offset. It switches the bar colour
 * and the imageBack and imageCar backgrounds at layoutTopHeight.
 */
package com.tortatia.ndb.view.activity;

import android.graphics.Color;

import com.tortatia.ndb.R;

class ScrollBackgroundListener implements com.li.views.multipleview.OnScrollYChangedListener {
  final GoodDetailActivity activity;

  ScrollBackgroundListener(GoodDetailActivity goodDetailActivity) {
    activity = goodDetailActivity;
  }

  // The top bar turns opaque once scrolled past its threshold, transparent otherwise.
  @Override
  public void onScrollYChanged(int scrollY) {
    // The test is strictly greater: at exactly layoutTopHeight, for example 120 with a height of
    // 120, the bar stays transparent.
    if(scrollY > activity.layoutTopHeight) {
      activity.layoutTop.setBackgroundColor(Color.parseColor("#df3031"));
      // Once the bar is opaque, the icons trade their shape_index_head background for shape_empty.
      activity.imageBack.setBackgroundResource(R.drawable.shape_empty);
      activity.imageCar.setBackgroundResource(R.drawable.shape_empty);
    }else{
      activity.layoutTop.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
      activity.imageBack.setBackgroundResource(R.drawable.shape_index_head);
      activity.imageCar.setBackgroundResource(R.drawable.shape_index_head);
    }
  }
}
