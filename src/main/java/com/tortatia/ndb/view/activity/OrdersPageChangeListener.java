/*
 * When an orders page is selected, points the activity's ordersListView at that page's list. It
 * then gives the list a new OrderListAdapter built from the tab title and two button labels, so
 * the list is rebuilt on every selection. The scroll callbacks do nothing.
 */
package com.tortatia.ndb.view.activity;

import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.tortatia.ndb.R;
import com.tortatia.ndb.view.adapter.OrderListAdapter;

class OrdersPageChangeListener implements ViewPager.OnPageChangeListener {

    final OrdersActivity activity;

    OrdersPageChangeListener(OrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The list is looked up inside the selected page view. If a page lacks list_view_orders,
        // the lookup returns null and the setAdapter call below throws.
        activity.ordersListView = (ListView) activity.pageViews.get(position)
                .findViewById(R.id.list_view_orders);

        // Position 3 gets the labels 删除订单 and 评价, while positions 0, 1, 2 and 4 get 取消订单 and 付款. A
        // position above 4 keeps whatever adapter its list already had.
        switch (position) {
            case 0:
                activity.ordersListView.setAdapter(new OrderListAdapter(activity.getApplicationContext(),
                        activity.tabTitles.get(position), "取消订单", "付款"));
                break;
            case 1:
                activity.ordersListView.setAdapter(new OrderListAdapter(activity.getApplicationContext(),
                        activity.tabTitles.get(position), "取消订单", "付款"));
                break;
            case 2:
                activity.ordersListView.setAdapter(new OrderListAdapter(activity.getApplicationContext(),
                        activity.tabTitles.get(position), "取消订单", "付款"));
                break;
            case 3:
                activity.ordersListView.setAdapter(new OrderListAdapter(activity.getApplicationContext(),
                        activity.tabTitles.get(position), "删除订单", "评价"));
                break;
            case 4:
                activity.ordersListView.setAdapter(new OrderListAdapter(activity.getApplicationContext(),
                        activity.tabTitles.get(position), "取消订单", "付款"));
                break;
        }
    }
}
