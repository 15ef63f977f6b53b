package com.tortatia.ndb;

import a.a.a.a.e_2;

import android.support.v7.a.t;

import com.a.a.j;
import com.c.a.a.g;
import com.tortatia.ndb.bean.UpdateVersionBean;

class UpdateResponseHandler extends g {

    final UpdateChecker checker;

    UpdateResponseHandler(UpdateChecker checker) {
        this.checker = checker;
    }

    /**
     * 请求成功
     */
    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseBody) {
        String s = new String(responseBody);
        j gson = new j();
        checker.updateInfo = gson.a(s, UpdateVersionBean.class);

        if (checker.localVersionCode < Integer.parseInt(checker.updateInfo.getEditionNum())) {

            t builder = new t(checker.activity);
            builder.a("发现新版本")
                    .b(checker.updateInfo.getEditionName())
                    .b("取消", null)
                    .a("更新", new UpdateConfirmListener(this));

            builder.b().show();
        } else {

            if (checker.silent) {
                return;
            }

            t builder = new t(checker.activity);
            builder.a("温馨提示").b("当前已是最新版本!")
                    .a("确定", null);

            builder.b().show();
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void a(int statusCode, e_2[] headers, byte[] responseBody, Throwable error) {

    }
}
