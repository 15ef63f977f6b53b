/*
 * Supplies the banner pager with one page per entry of the activity's picPaths, each a full-width
 * image loaded by Picasso. The page count and the contents both read picPaths at call time, so
 * that array must be set before the pager asks for pages.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.li.views.RecycleImageView;
import com.tortatia.ndb.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

class GoodDetailBannerAdapter extends com.jude.rollviewpager.adapter.StaticPagerAdapter {
  final GoodDetailActivity activity;

  GoodDetailBannerAdapter(GoodDetailActivity goodDetailActivity) {
    activity = goodDetailActivity;
  }

  @Override
  public int getCount() {
    return activity.picPaths.length;
  }

  @Override
  public View createView(ViewGroup container, int position) {
    RecycleImageView imageView = new RecycleImageView(activity);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    imageView.setLayoutParams(layoutParams);
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    // Images bypass Picasso's memory cache for both reads and writes and are scaled to the pager's
    // current measured size; loading_large covers both loading and errors.
    Picasso.with(activity).load(activity.picPaths[position])
        .memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE)
        .resize(activity.goodsDetailViewPager.getMeasuredWidth(), activity.goodsDetailViewPager.getMeasuredHeight())
        .placeholder(R.drawable.loading_large)
        .error(R.drawable.loading_large)
        .into(imageView);
    return imageView;
  }
}
