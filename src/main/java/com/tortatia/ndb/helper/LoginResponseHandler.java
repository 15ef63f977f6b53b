/*
 * Turns the login response into screen changes. While the request runs, the login button is
 * disabled and the progress bar is shown. A successful login saves the account, sends broadcasts
 * and closes the activity. A "fail" status or any error only shows a toast.
 */
package com.tortatia.ndb.helper;

import cz.msebera.android.httpclient.Header;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.bean.LoginBean;

/**
 *   登录结果处理
 */
class LoginResponseHandler extends AsyncHttpResponseHandler {

    final String account;
    final String password;
    final LoginHelper helper;

    LoginResponseHandler(LoginHelper helper, String account, String password) {
        this.helper = helper;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        // Only a 200 is parsed as a reply; any other success code gets the network message.
        if (statusCode == 200) {

            String s = new String(responseBody);
            Gson gson = new Gson();
            LoginBean result = gson.fromJson(s, LoginBean.class);

            // Any status other than "fail" counts as logged in.
            if (result.getReturnStatus().equals("fail")) {
                helper.showToast("用户名或密码不正确");
            } else {
                // The server's user id arrives as a string and is parsed to int; a non-numeric
                // value throws here, before anything is saved or broadcast.
                com.li.util.LoginHelper.saveLoginInfo(helper.activity.getApplicationContext(), Integer.parseInt(result.getHumanId()), account, password);

                // Both broadcasts, with actions login and getIn, are sent before finish(); each
                // reaches whatever receivers are registered for that action.
                Intent intent = new Intent("login");
                helper.activity.sendBroadcast(intent); //发送广播

                intent = new Intent("getIn");
                helper.activity.sendBroadcast(intent); //发送广播

                helper.activity.finish();

            }

        } else {
            helper.showToast("请检查下您的网络");
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Appends the status code to the network message.
        helper.showToast("请检查下您的网络" + statusCode);
    }

    /**
     * 开始请求，此时按钮无法点，进度条显示
     */
    @Override
    public void onStart() {
        // Runs before the request is sent; onFinish restores both views whether the request
        // succeeded or failed.
        super.onStart();
        helper.loginButton.setEnabled(false);
        helper.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 请求完成,进度条消失，按钮可点
     */
    @Override
    public void onFinish() {
        super.onFinish();


        helper.loginButton.setEnabled(true);
        helper.progressBar.setVisibility(View.GONE);
    }

}
