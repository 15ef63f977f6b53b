/*
 * Password-reset screen that binds the phone, code and two password fields. The get-codes button
 * starts a VerifyCodeTimer on that button, and submit opens DevelopingActivity; the typed values
 * are not read in this class.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatia.ndb.R;
import com.tortatia.ndb.VerifyCodeTimer;

public class ForgetPwdActivity extends android.support.v7.app.AppCompatActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_codes)
    EditText etCodes;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_2)
    EditText etNewPwd2;
    @BindView(R.id.btn_get_codes)
    Button btnGetCodes;

    private void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        init();
    }

    @OnClick({R.id.iv_back, R.id.btn_get_codes, R.id.btn_submit})
    void to(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get_codes:
                // Runs 60000 ms in total with 1000 ms ticks and drives btnGetCodes; each tap
                // creates and starts a new timer.
                new VerifyCodeTimer(60000L, 1000L, btnGetCodes).start();
                break;
            case R.id.btn_submit:
                Intent intent = new Intent();
                intent.setClass(this, DevelopingActivity.class);
                startActivity(intent);
        }
    }
}
