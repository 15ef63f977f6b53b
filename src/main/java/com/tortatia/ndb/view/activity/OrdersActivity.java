/*
 * Builds an order-status screen with five scrollable tabs. Each tab has a page inflated from the
 * same orders_info layout, and OrdersPagerAdapter links the tabs to a ViewPager. Only the first
 * page's list gets an adapter here: an OrderListAdapter for the first status, with cancel and pay
 * labels. Page changes go to OrdersPageChangeListener.
 */
package com.tortatia.ndb.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatia.ndb.R;
import com.tortatia.ndb.view.adapter.OrderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrdersActivity extends android.support.v7.app.AppCompatActivity {
	@BindView(R.id.tab_layout)
	TabLayout tabLayout;
	@BindView(R.id.view_pager_orders)
	ViewPager viewPagerOrders;

	/**
	 * Created at construction with this activity; initView fills pageViews and tabTitles before
	 * handing it to the pager.
	 */
	private OrdersPagerAdapter pagerAdapter = new OrdersPagerAdapter(this);

	/**
	 * pageViews and tabTitles are parallel lists, so index i in each refers to the same status and
	 * the add order must match.
	 */
	List<View> pageViews = new ArrayList<>();
	List<String> tabTitles = new ArrayList<>();

	private View pendingShipView;
	private View shippedView;
	private View completedView;
	private View closedView;
	
	ListView ordersListView;

	private void initView() {
		tabTitles.add("待付款");
		tabTitles.add("待发货");
		tabTitles.add("已发货");
		tabTitles.add("已完成");
		tabTitles.add("交易关闭");

		tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);// 设置为现出可滚动的效果
		// setupWithViewPager later rebuilds the tabs from the pager adapter, so the titles shown
		// after that come from the adapter.
		for (String str : tabTitles) {
			tabLayout.addTab(tabLayout.newTab().setText(str));
		}

		// All five pages are inflated with the application context and no parent.
		View pendingPayView = View.inflate(getApplicationContext(), R.layout.orders_info, null);
		pendingShipView = View.inflate(getApplicationContext(), R.layout.orders_info, null);
		shippedView = View.inflate(getApplicationContext(), R.layout.orders_info, null);
		completedView = View.inflate(getApplicationContext(), R.layout.orders_info, null);
		closedView = View.inflate(getApplicationContext(), R.layout.orders_info, null);

		pageViews.add(pendingPayView);
		pageViews.add(pendingShipView);
		pageViews.add(shippedView);
		pageViews.add(completedView);
		pageViews.add(closedView);

		ordersListView = ((ListView) pendingPayView.findViewById(R.id.list_view_orders));
		// The first list is labelled with tabTitles.get(0), the first status, and the two action
		// labels for that status.
		ordersListView.setAdapter(new OrderListAdapter(getApplicationContext(), tabTitles.get(0), "取消订单", "付款"));

		// Set only after all five pages are in pageViews.
		viewPagerOrders.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPagerOrders);
		
		viewPagerOrders.addOnPageChangeListener(new OrdersPageChangeListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orders);
		ButterKnife.bind(this);

		initView();
	}

	@OnClick
	void operate(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		default:
			break;
		}
	}
}
