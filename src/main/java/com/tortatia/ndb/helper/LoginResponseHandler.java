package com.tortatia.ndb.helper;

import a.a.a.a.e_2;

import android.content.Intent;
import android.view.View;

import com.a.a.j;
import com.c.a.a.g;
import com.li.util.AccountStore;
import com.tortatia.ndb.bean.LoginBean;

/**
 *   登录结果处理
 */
class LoginResponseHandler extends g {

    final String account;
    final String password;
    final LoginHelper helper;

    LoginResponseHandler(LoginHelper helper, String account, String password) {
        this.helper = helper;
        this.account = account;
        this.password = password;
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseBody) {

        if (statusCode == 200) {

            String s = new String(responseBody);
            j gson = new j();
            LoginBean result = gson.a(s, LoginBean.class);

            if (result.getReturnStatus().equals("fail")) {
                helper.showToast("用户名或密码不正确");
            } else {
                AccountStore.save(helper.activity.getApplicationContext(), Integer.parseInt(result.getHumanId()), account, password);

                Intent intent = new Intent("login");
                helper.activity.sendBroadcast(intent); //发送广播

                intent.setAction("getIn");
                helper.activity.sendBroadcast(intent); //发送广播

                helper.activity.finish();

            }

        } else {
            helper.showToast("请检查下您的网络");
        }

    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseBody, Throwable error) {
        helper.showToast("请检查下您的网络" + statusCode);
    }

    /**
     * 开始请求，此时按钮无法点，进度条显示
     */
    @Override
    public void c() {
        super.c();
        helper.loginButton.setEnabled(false);
        helper.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 请求完成,进度条消失，按钮可点
     */
    @Override
    public void d() {
        super.d();


        helper.loginButton.setEnabled(true);
        helper.progressBar.setVisibility(View.GONE);
    }

}
