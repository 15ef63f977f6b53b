/*
 * Runs one payment through PayTask away from the calling thread and posts the result string to the
 * order detail activity's handler.
 */
package com.tortatia.ndb.view.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class OrderPayRunnable implements Runnable {

    final OrderPayRequestCallback parent;
    final String payUrl;

    OrderPayRunnable(OrderPayRequestCallback parent, String payUrl) {
        this.parent = parent;
        this.payUrl = payUrl;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(parent.activity);
        String result = alipay.pay(payUrl, true);

        Message msg = new Message();
        // 1 is the only what value that OrderDetailPayHandler acts on.
        msg.what = 1;
        msg.obj = result;
        parent.activity.handler.sendMessage(msg);
    }
}
