/*
 * Reads payURL from the server's JSON reply and starts payment with it on a new thread, sending
 * the result to activity.handler as message 1. A failure before payment starts, either a bad JSON
 * reply or a failed request, re-enables the confirm button; the failed request also shows a toast.
 */
package com.tortatia.ndb.view.activity;

import android.os.Message;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车订单支付请求回调：读取 payURL 并在后台线程发起支付，结果交给 activity.handler
 */
class PayUrlCallback extends AsyncHttpResponseHandler {

    final ConfirmProductsActivity activity;

    PayUrlCallback(ConfirmProductsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String resultString = new String(responseBody);

        try {
            JSONObject jsonObject = new JSONObject(resultString);
            // getString throws JSONException when payURL is missing or null, which leads to the
            // catch below.
            final String payUrl = jsonObject.getString("payURL");
            // PayTask.pay blocks until payment finishes, so it runs on its own thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The activity is passed in so that the payment screen can open over it.
                    String result = new PayTask(activity).pay(payUrl, true);
                    Message msg = new Message();
                    // 1 is the only what value PayResultHandler acts on.
                    msg.what = 1;
                    msg.obj = result;
                    activity.handler.sendMessage(msg);
                }
            }).start();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.textConfirm.setEnabled(true);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toast.makeText(activity.getApplicationContext(), "请检查网络连接", Toast.LENGTH_SHORT).show();
        activity.textConfirm.setEnabled(true);
    }
}
