/*
 * Registration screen. The user requests an SMS code for a phone, then submits the phone, the code
 * and the password twice. register checks the form in order and then registers at once if this
 * phone's code already passed; otherwise it first submits the code to SMSSDK and registers from
 * its callback. inputPhone and codeVerified carry state between these steps and are read from the
 * SMS callback thread. onDestroy unregisters the SMS handler and cancels the countdown.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.SMSSDK;

import com.li.util.LoginHelper;
import com.li.util.ToastUtil;
import com.tortatia.ndb.R;
import com.tortatia.ndb.VerifyCodeTimer;
import com.tortatia.ndb.helper.RegisterHelper;

/**
 * @desc 注册页
 */
public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_codes)
    EditText etCodes;
    @BindView(R.id.btn_get_codes)
    Button btnGetCodes;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_2)
    EditText etPwd2;
    @BindView(R.id.btn_register)
    Button btnRegister;

    /**
     * The phone that the last code was requested or submitted for; a passed code counts only while
     * the form's phone still equals it.
     */
    String inputPhone = "";
    /**
     * volatile because the SMS callback reads it on a background thread while the UI thread resets
     * it.
     */
    volatile boolean codeVerified;
    private RegisterSmsEventHandler smsEventHandler;
    private VerifyCodeTimer codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        LoginHelper.addNoSpaceWatcher(etPhone);
        LoginHelper.addNoSpaceWatcher(etPwd);
        LoginHelper.addNoSpaceWatcher(etPwd2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps SMSSDK from calling back into a destroyed activity.
        if (smsEventHandler != null) {
            SMSSDK.unregisterEventHandler(smsEventHandler);
        }
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_get_codes, R.id.btn_register, R.id.iv_qq, R.id.iv_wx, R.id.iv_wb})
    void to(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get_codes:
                getCodes();
                break;
            case R.id.btn_register:
                register();
                break;
            // Every other listed id, the three social icons, lands here.
            default:
                Intent intent = new Intent();
                intent.setClass(this, DevelopingActivity.class);
                startActivity(intent);
        }
    }

    /**
     * 发送短信验证码
     */
    private void getCodes() {
        inputPhone = etPhone.getText().toString();
        // Only an exactly empty phone is rejected; no format check is done before the request.
        if (inputPhone.equals("")) {
            showToast("请输入手机号");
            return;
        }
        // A new code request cancels any earlier verification, so the next register must verify
        // again.
        codeVerified = false;
        SMSSDK.getVerificationCode("86", inputPhone, new RegisterSmsInterceptor(this));
        // Built with 60000 ms and 1000 ms steps and given the code button to drive.
        codeTimer = new VerifyCodeTimer(60000L, 1000L, btnGetCodes);
        codeTimer.start();
    }

    /**
     * 校验表单和验证码，通过后提交注册
     */
    private void register() {
        String phone = etPhone.getText().toString();
        String code = etCodes.getText().toString();
        String password = etPwd.getText().toString();
        // Checks run in order and stop at the first failure. An empty second password fails the
        // match check: "abc" against "" shows the mismatch toast.
        if (phone.equals("")) {
            showToast("请输入手机号");
        } else if (code.equals("")) {
            showToast("请输入验证码");
        } else if (password.equals("")) {
            showToast("请输入密码");
        } else if (!password.equals(etPwd2.getText().toString())) {
            showToast("两次输入的密码不一致");
        } else if (codeVerified && phone.equals(inputPhone)) {
            new RegisterHelper(this, btnRegister).register(phone, password);
        } else {
            submitCode(phone, code, password);
        }
    }

    /**
     * 提交验证码，验证通过后注册（SMSSDK 在后台线程回调）
     */
    private void submitCode(final String phone, String code, final String password) {
        // Reset first so that a stale true cannot start registration for this submit.
        codeVerified = false;
        inputPhone = phone;
        // Dropping the previous handler keeps repeated submits from each firing a registration.
        if (smsEventHandler != null) {
            SMSSDK.unregisterEventHandler(smsEventHandler);
        }
        // The handler gets the entered code: its error message tells a missing code apart.
        smsEventHandler = new RegisterSmsEventHandler(this, code) {
            @Override
            public void afterEvent(int event, int result, Object data) {
                super.afterEvent(event, result, data);
                // Runs on SMSSDK's thread, after super.afterEvent, and acts only on the submit
                // event when codeVerified is true by then.
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE && codeVerified) {
                    // RegisterHelper gets btnRegister, a view, so the call is moved onto the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new RegisterHelper(RegisterActivity.this, btnRegister).register(inputPhone, password);
                        }
                    });
                }
            }
        };
        // Registered before the submit so that the result event cannot arrive with no handler
        // listening.
        SMSSDK.registerEventHandler(smsEventHandler);
        SMSSDK.submitVerificationCode("86", phone, code);
    }

    void showToast(String text) {
        ToastUtil.showToast(getApplicationContext(), text, true);
    }
}
