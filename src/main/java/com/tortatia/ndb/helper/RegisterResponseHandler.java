package com.tortatia.ndb.helper;

import a.a.a.a.e_2;

import android.widget.Toast;

import com.a.a.j;
import com.c.a.a.g;
import com.tortatia.ndb.bean.RegisterBean;

class RegisterResponseHandler extends g {

    final RegisterHelper helper;

    RegisterResponseHandler(RegisterHelper helper) {
        this.helper = helper;
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseBody) {

        String s = new String(responseBody);
        j gson = new j();
        RegisterBean result = gson.a(s, RegisterBean.class);
        if (result.getReturnStatus().equals("success")) {
            Toast.makeText(helper.activity.getApplicationContext(), "注册成功", Toast.LENGTH_SHORT).show();
            helper.activity.finish();

        } else {
            Toast.makeText(helper.activity.getApplicationContext(), "手机号已被注册", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseBody, Throwable error) {
        Toast.makeText(helper.activity.getApplicationContext(), "请检查网络连接", Toast.LENGTH_SHORT).show();
    }

    /**
     * 开始请求，此时按钮无法点
     */
    @Override
    public void c() {
        super.c();
        helper.registerButton.setEnabled(false);
    }

    /**
     * 请求完成,按钮可点
     */
    @Override
    public void d() {
        super.d();
        helper.registerButton.setEnabled(true);
    }
}
