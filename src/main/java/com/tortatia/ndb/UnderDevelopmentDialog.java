package com.tortatia.ndb;

import android.app.Activity;
import android.support.v7.a.t;

public class UnderDevelopmentDialog {

    public static void show(Activity activity) {
        t builder = new t(activity);
        builder.a("温馨提示").b("产品正在开发中,敬请期待！")
                .a("确定", null);

        builder.b().show();
    }
}
