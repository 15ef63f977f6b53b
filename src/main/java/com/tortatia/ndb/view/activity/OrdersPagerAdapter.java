/*
 * Serves the activity's prebuilt page views to a ViewPager, and each page's title comes from
 * tabTitles at the same index.
 */
package com.tortatia.ndb.view.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class OrdersPagerAdapter extends PagerAdapter {

    final OrdersActivity activity;

    OrdersPagerAdapter(OrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the page view itself as the page's
        // key.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(activity.pageViews.get(position));
        return activity.pageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This only detaches the view. The view stays in pageViews, so instantiateItem can add it
        // again when the page comes back.
        container.removeView(activity.pageViews.get(position));
    }
}
