/*
 * Drives the order detail screen through one order request. onStart shows the progress bar and
 * hides the six content views. onSuccess parses the JSON reply into an OrderBean, stores the bean
 * and its id on the activity and fills the detail views. onFailure hides the content and shows the
 * connection-failure text instead. All three methods toggle the same seven views, so a view added
 * to one state must be set in the others too.
 */
package com.tortatia.ndb.view.activity;

import android.graphics.Paint;
import android.view.View;

import com.google.gson.Gson;
import com.li.util.LoginHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.OrderBean;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

class OrderDetailRequestCallback extends AsyncHttpResponseHandler {
    final OrderDetailActivity activity;

    OrderDetailRequestCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The bytes are decoded with the platform default charset.
        String orderString = new String(responseBody);
        activity.progressBar.setVisibility(View.GONE);
        activity.layoutAddress.setVisibility(View.VISIBLE);
        activity.layoutDetail.setVisibility(View.VISIBLE);
        activity.textConnectFail.setVisibility(View.GONE);
        activity.viewBottom.setVisibility(View.VISIBLE);
        activity.textSumPrice.setVisibility(View.VISIBLE);
        activity.textConfirm.setVisibility(View.VISIBLE);

        // 获取订单信息
        Gson gson = new Gson();
        // If the reply is not valid JSON, fromJson throws here, and the content views above are
        // already visible by then.
        activity.order = gson.fromJson(orderString, OrderBean.class);

        // 保存 orderId
        activity.orderId = activity.order.getOrderId();

        activity.textContact.setText("收货人：" + activity.order.getReceivePerson());
        activity.textPhone.setText(activity.order.getReceivePhone());
        activity.textAddress.setText("收货地址：" + activity.order.getAddresseeArea()
                + activity.order.getAddresseeDetailedAddress());
        Picasso.with(activity).load(activity.order.getProductPath())
                .into(activity.imageProduct);
        activity.textDescription.setText(activity.order.getProductName());
        activity.textPrice.setText("¥" + activity.order.getPrice());
        activity.textCost.setText("¥" + activity.order.getProductCost());
        // The strike-through flag is ORed into the existing paint flags, so the original cost is
        // drawn crossed out and its other flags are kept.
        activity.textCost.getPaint().setFlags(activity.textCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        activity.textCount.setText("x" + activity.order.getPcount());
        activity.textCountDes.setText("共" + activity.order.getPcount() + "件商品");
        // Count times unit price is turned into a string by the + "" before it is formatted. For
        // example, count "3" and price "12.5" give "37.5". A count that is not a whole number
        // makes parseInt throw NumberFormatException.
        activity.textTotalPrice.setText("¥" + LoginHelper.formatDecimal(Integer.parseInt(activity.order.getPcount())
                * Double.parseDouble(activity.order.getPrice()) * 1.0 + ""));
        activity.textSumPrice.setText(activity.getString(R.string.confirm_order_total_price) + activity.order.getSumCount());
        activity.textConfirm.setEnabled(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.layoutAddress.setVisibility(View.GONE);
        activity.layoutDetail.setVisibility(View.GONE);
        activity.textConnectFail.setVisibility(View.VISIBLE);
        activity.viewBottom.setVisibility(View.GONE);
        activity.textSumPrice.setVisibility(View.GONE);
        activity.textConfirm.setVisibility(View.GONE);
        // The button is re-enabled here just as on success, even though it is hidden in this
        // state.
        activity.textConfirm.setEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.layoutAddress.setVisibility(View.GONE);
        activity.layoutDetail.setVisibility(View.GONE);
        activity.textConnectFail.setVisibility(View.GONE);
        activity.viewBottom.setVisibility(View.GONE);
        activity.textSumPrice.setVisibility(View.GONE);
        activity.textConfirm.setVisibility(View.GONE);
    }
}
