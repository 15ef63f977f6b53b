/*
 * Handles the reply to a payment request. A JSON reply that carries payURL starts OrderPayRunnable
 * on a new thread. A reply without the URL, or a failed request, shows a toast and re-enables the
 * confirm button.
 */
package com.tortatia.ndb.view.activity;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付请求回调
 */
class OrderPayRequestCallback extends AsyncHttpResponseHandler {

    final OrderDetailActivity activity;

    OrderPayRequestCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String resultString = new String(responseBody);

        try {
            JSONObject jsonObject = new JSONObject(resultString);
            // getString throws JSONException when payURL is absent, which sends control to the
            // catch below.
            final String payUrl = jsonObject.getString("payURL");
            Runnable payRunnable = new OrderPayRunnable(OrderPayRequestCallback.this, payUrl);
            // The payment gets its own thread because PayTask.pay returns only once the payment
            // has finished. Its result comes back through the activity's handler.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply without a pay URL starts no payment, so the user is told and may try again.
            Toast.makeText(activity.getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
            activity.textConfirm.setEnabled(true);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toast.makeText(activity.getApplicationContext(), "请检查网络连接", Toast.LENGTH_SHORT).show();
        activity.textConfirm.setEnabled(true);
    }
}
