/*
 * Handles a tap on an order row's bottom-left text by showing a toast of the row position followed
 * by a fixed label; no order data is changed.
 */
package com.tortatia.ndb.view.adapter;

import android.view.View;

import com.li.util.ToastUtil;

class MineOrderDeleteListener implements View.OnClickListener {

    final OrderListAdapter adapter;
    final int position;

    MineOrderDeleteListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ToastUtil.showToast(adapter.context, position + "删除", false);
    }
}
