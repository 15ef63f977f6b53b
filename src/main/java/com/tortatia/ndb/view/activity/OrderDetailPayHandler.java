/*
 * Turns the payment result posted by OrderPayRunnable into feedback for the user. Success or
 * failure shows a toast and closes the order screen, and a pending result only shows a toast. The
 * network-error status re-enables the confirm button and opens a dialog. handleMessage runs on the
 * thread whose Looper this Handler was built with, not on the payment thread that sent the
 * message.
 */
package com.tortatia.ndb.view.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.li.util.LoginHelper;
import com.tortatia.ndb.PayResult;
import com.tortatia.ndb.R;

class OrderDetailPayHandler extends Handler {

    final OrderDetailActivity activity;

    OrderDetailPayHandler(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Only what 1, the value OrderPayRunnable sets, is handled, and any other message is
            // ignored.
            case 1:
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // The raw status goes to LoginHelper.logError before any branch, whatever the
                // outcome.
                LoginHelper.logError(resultStatus);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    // "8000"代表支付结果还在等待确认
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else if(TextUtils.equals(resultStatus, "6002")) {
                        // 网络连接出错，解锁确定按钮
                        activity.textConfirm.setEnabled(true);

                        // The positive button has no listener, so it only closes the dialog and
                        // leaves the user on the order screen.
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                        dialogBuilder.setTitle("温馨提示").setMessage("请检查网络连接")
                                .setPositiveButton(R.string.confirm, null);
                        dialogBuilder.create().show();
                    } else {
                        // 其他值判断为支付失败
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                }
                break;
        }
    }
}
