/*
 * Keeps ShoppingCarActivity's checkedIds and its select-all box in step with one row's checkbox,
 * then sends message 0 to the activity's handler.
 */
package com.tortatia.ndb.view.activity;

import android.widget.CompoundButton;

import com.tortatia.ndb.bean.ShoppingCarBean;

class ItemCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final ShoppingCarBean bean;
	final ShoppingCarAdapter adapter;

	ItemCheckChangeListener(ShoppingCarAdapter adapter, ShoppingCarBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The contains checks keep checkedIds free of duplicates, so its size can be compared with
		// goodsList: 3 checked out of 3 goods ticks select-all, and 2 out of 3 clears it.
		if (isChecked) {
			// 如果checked集合中没有则添加
			if (!adapter.activity.checkedIds.contains(bean.getProductId())) {
				adapter.activity.checkedIds.add(bean.getProductId());
			}
			if (adapter.activity.checkedIds.size() == adapter.activity.goodsList
					.size()) {
				// 全选框选中
				adapter.activity.checkBoxSelectAll.setChecked(true);
			} else {
				// 全选框未选中
				adapter.activity.checkBoxSelectAll.setChecked(false);
			}
		} else {
			// 如果checked集合中含有则删除
			if (adapter.activity.checkedIds.contains(bean.getProductId())) {
				adapter.activity.checkedIds.remove(bean.getProductId());
			}
			// 全选框未选中
			adapter.activity.checkBoxSelectAll.setChecked(false);
		}
		adapter.activity.handler.sendEmptyMessage(0);
	}
}
