/*
 * Login screen that attaches the no-space watcher to the phone and password fields and hands the
 * typed values to com.tortatia.ndb.helper.LoginHelper. The other links open the forgotten-password
 * and registration screens through one shared Intent.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.li.util.LoginHelper;
import com.tortatia.ndb.R;

public class LoginActivity extends android.support.v7.app.AppCompatActivity {


    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * One Intent reused for every navigation. setClass replaces its target before each
     * startActivity.
     */
    private Intent intent;


    private void initInputs() {
        intent = new Intent();
        LoginHelper.addNoSpaceWatcher(etPhone);
        LoginHelper.addNoSpaceWatcher(etPwd);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initInputs();

    }

    @OnClick({R.id.iv_back, R.id.btn_login, R.id.tv_forget, R.id.tv_register})
    void to(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login:
                // A new helper is made on each tap and given this activity, the login button, and
                // the raw text of both fields.
                new com.tortatia.ndb.helper.LoginHelper(this,btnLogin).login(etPhone.getText().toString(),etPwd.getText().toString());
                break;
            case R.id.tv_forget:
                intent.setClass(this, ForgetPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_register:
                intent.setClass(this, RegisterActivity.class);
                startActivity(intent);
                break;
            default:
                intent.setClass(this, DevelopingActivity.class);
                startActivity(intent);
        }
    }

}
