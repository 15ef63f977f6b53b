// Stand-in for the Alipay SDK's PayTask (not served by any registry here): no payment is made.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * pay() answers "resultStatus={6001};memo={用户中途取消};result={}" (cancelled, unpaid) unless a
 * test has called setNextResultStatus.
 */
public class PayTask {
    private static final String CANCELLED = "6001";
    private static volatile String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the resultStatus the next pay() call answers with, once.
     */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    /**
     * Unlike the real SDK, this ignores orderInfo and shows nothing.
     */
    public String pay(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus == null ? CANCELLED : nextResultStatus;
            nextResultStatus = null;
        }
        String memo = CANCELLED.equals(status) ? "用户中途取消" : "";
        return "resultStatus={" + status + "};memo={" + memo + "};result={}";
    }
}
