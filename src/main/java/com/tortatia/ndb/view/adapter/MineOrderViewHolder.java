/*
 * Caches the nine text views of one order-list row. OrderListAdapter fills them when the row is
 * first inflated and stores the holder as the row's tag.
 */
package com.tortatia.ndb.view.adapter;

import android.widget.TextView;

class MineOrderViewHolder {
    final OrderListAdapter adapter;
    TextView bottomRight,bottomLeft,description,cost,totalPrice,countDes,count,price, status;

    MineOrderViewHolder(OrderListAdapter adapter) {
        this.adapter = adapter;
    }
}
