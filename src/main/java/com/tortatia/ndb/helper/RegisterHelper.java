/*
 * Posts a phone number and password as a new account to the server; RegisterResponseHandler
 * reports the outcome and toggles the register button.
 */
package com.tortatia.ndb.helper;

import android.app.Activity;
import android.widget.Button;

import com.loopj.android.http.RequestParams;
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

        // Fields are sent as given, under the same parameter names the login request uses.
        RequestParams params = new RequestParams();
        params.put("human_account", phoneNumber);
        params.put("human_password", password);

        NetworkHelper.post(activity.getApplicationContext(), "http://api.service.example/app/ws/registerForApp", params,
                new RegisterResponseHandler(this));
    }
}
