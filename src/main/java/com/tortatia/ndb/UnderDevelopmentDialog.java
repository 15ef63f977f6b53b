/*
 * Shows a one-button notice saying a feature is still being developed; the button only closes the
 * dialog.
 */
package com.tortatia.ndb;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

public class UnderDevelopmentDialog {

    public static void show(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示").setMessage("产品正在开发中,敬请期待！")
                .setPositiveButton("确定", null);

        builder.create().show();
    }
}
