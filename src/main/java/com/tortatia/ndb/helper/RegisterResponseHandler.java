/*
 * Reports the registration result. The register button is disabled from the start to the finish of
 * the request. A "success" status shows a toast and closes the activity, and any other status is
 * reported as the phone number already being registered.
 */
package com.tortatia.ndb.helper;

import cz.msebera.android.httpclient.Header;

import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.bean.RegisterBean;

class RegisterResponseHandler extends AsyncHttpResponseHandler {

    final RegisterHelper helper;

    RegisterResponseHandler(RegisterHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        String s = new String(responseBody);
        Gson gson = new Gson();
        RegisterBean result = gson.fromJson(s, RegisterBean.class);
        // Only the exact string "success" closes the screen; every other status gets the
        // already-registered message, whatever its cause.
        if (result.getReturnStatus().equals("success")) {
            Toast.makeText(helper.activity.getApplicationContext(), "注册成功", Toast.LENGTH_SHORT).show();
            helper.activity.finish();

        } else {
            Toast.makeText(helper.activity.getApplicationContext(), "手机号已被注册", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Any transport or HTTP error gets the same connection message, without the status code.
        Toast.makeText(helper.activity.getApplicationContext(), "请检查网络连接", Toast.LENGTH_SHORT).show();
    }

    /**
     * 开始请求，此时按钮无法点
     */
    @Override
    public void onStart() {
        super.onStart();
        // Blocks repeated submissions while a request is in flight; onFinish re-enables the button
        // after either outcome.
        helper.registerButton.setEnabled(false);
    }

    /**
     * 请求完成,按钮可点
     */
    @Override
    public void onFinish() {
        super.onFinish();
        helper.registerButton.setEnabled(true);
    }
}
