package com.tortatia.ndb.helper;

import android.app.Activity;
import android.widget.Button;

import com.c.a.a.z;
import com.tortatia.ndb.NetworkHelper;

public class RegisterHelper {

    Activity activity;
    Button registerButton;

    public RegisterHelper(Activity activity, Button registerButton) {
        this.activity = activity;
        this.registerButton = registerButton;
    }

    /**
     * 注册业务处理
     */
    public void register(String phoneNumber, String password) {

        z params = new z();
        params.a("human_account", phoneNumber);
        params.a("human_password", password);

        NetworkHelper.post(activity.getApplicationContext(), "http://api.service.example/app/ws/registerForApp", params,
                new RegisterResponseHandler(this));
    }
}
