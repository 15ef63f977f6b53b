/*
 * Counts down on a button, showing the whole seconds left and keeping it disabled each tick, then
 * re-enables it with a label to request the verification code again.
 */
package com.tortatia.ndb;

import android.os.CountDownTimer;
import android.widget.Button;

public class VerifyCodeTimer extends CountDownTimer {

    private Button button;

    public VerifyCodeTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);

        this.button = button;
    }

    @Override
    public void onFinish() {
        button.setText("重新获取验证码");
        button.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division truncates, e.g. 59999 ms left shows 59.
        button.setText(millisUntilFinished / 1000 + "秒");
    }
}
