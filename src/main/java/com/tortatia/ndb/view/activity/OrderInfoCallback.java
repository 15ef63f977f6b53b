/*
 * Fills ConfirmProductsActivity from the server's order JSON. Success parses a GoodsOrderBean with
 * Gson and stores it, with its number and id, on the activity. It then writes the receiver, phone,
 * address, goods list and total into the views and enables the confirm button. Each callback sets
 * the same six views' visibility, so the screen shows exactly one of loading, the order or the
 * retry text.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.bean.GoodsOrderBean;
import com.tortatia.ndb.view.adapter.OrderAdapter;

import cz.msebera.android.httpclient.Header;

/**
 * Creates the order from the cart products: onStart shows only the progress bar, success shows the
 * order with its address and goods, and failure shows only the retry text.
 */
class OrderInfoCallback extends AsyncHttpResponseHandler {
    final ConfirmProductsActivity activity;

    OrderInfoCallback(ConfirmProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // new String decodes the body with the platform's default charset.
        String orderString = new String(responseBody);
        activity.progressBar.setVisibility(View.GONE);
        activity.layoutAddress.setVisibility(View.VISIBLE);
        activity.layoutContent.setVisibility(View.VISIBLE);
        activity.textConnectFail.setVisibility(View.GONE);
        activity.textTotalPrice.setVisibility(View.VISIBLE);
        activity.textConfirm.setVisibility(View.VISIBLE);

        // 获取订单信息
        activity.goodsOrder = new Gson().fromJson(orderString, GoodsOrderBean.class);
        // The number and id are copied onto the activity so that later steps can read them without
        // going through goodsOrder.
        activity.orderNum = activity.goodsOrder.getOrderNum();
        // The address list page updates the address of this order by its id.
        activity.orderId = activity.goodsOrder.getOrderId();

        // The labels are fixed text. Area and detailed address are joined with no separator, so
        // area "A" and detail "B1" give "收货地址：AB1".
        activity.textContact.setText("收货人：" + activity.goodsOrder.getReceivePerson());
        activity.textPhone.setText(activity.goodsOrder.getReceivePhone());
        activity.textAddress.setText("收货地址：" + activity.goodsOrder.getAddresseeArea()
                + activity.goodsOrder.getAddresseeDetailedAddress());
        // Each success builds a new OrderAdapter over the order's goods list, replacing any
        // adapter set before.
        activity.listViewGoods.setAdapter(new OrderAdapter(activity, activity.goodsOrder.getPinformation()));
        // The total is shown exactly as the server sent it, with only the yuan sign added in
        // front.
        activity.textTotalPrice.setText("¥" + activity.goodsOrder.getSumCount());
        // Enabled once the order is on screen, so the user can go on to pay it.
        activity.textConfirm.setEnabled(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.layoutAddress.setVisibility(View.GONE);
        activity.layoutContent.setVisibility(View.GONE);
        activity.textConnectFail.setVisibility(View.VISIBLE);
        activity.textTotalPrice.setVisibility(View.GONE);
        activity.textConfirm.setVisibility(View.GONE);
        // The confirm view is enabled while hidden, so it is ready as soon as a later load shows
        // it.
        activity.textConfirm.setEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The views change after super.onStart, before any response can arrive.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.layoutAddress.setVisibility(View.GONE);
        activity.layoutContent.setVisibility(View.GONE);
        activity.textConnectFail.setVisibility(View.GONE);
        activity.textTotalPrice.setVisibility(View.GONE);
        activity.textConfirm.setVisibility(View.GONE);
    }
}
