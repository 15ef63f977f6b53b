/*
 * Receives the server's answer to UpdateChecker.checkUpdate and parses it with Gson into the
 * checker's updateInfo. It then compares the server's edition number with the installed version
 * code. A newer edition shows a dialog whose update button goes to UpdateConfirmListener;
 * otherwise a latest-version notice appears only when the check is not silent.
 */
package com.tortatia.ndb;

import cz.msebera.android.httpclient.Header;

import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.bean.UpdateVersionBean;

class UpdateResponseHandler extends AsyncHttpResponseHandler {

    final UpdateChecker checker;

    UpdateResponseHandler(UpdateChecker checker) {
        this.checker = checker;
    }

    /**
     * 请求成功
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decodes the body with the platform default charset.
        String s = new String(responseBody);
        Gson gson = new Gson();
        // Stored on the checker so the confirm listener and the checker's getters can read it
        // later.
        checker.updateInfo = gson.fromJson(s, UpdateVersionBean.class);

        // The edition number arrives as a string and is compared numerically, e.g. local 3 against
        // "4" gives 3 < 4 and the dialog appears; an equal or lower number falls to the else
        // branch.
        if (checker.localVersionCode < Integer.parseInt(checker.updateInfo.getEditionNum())) {

            AlertDialog.Builder builder = new AlertDialog.Builder(checker.activity);
            builder.setTitle("发现新版本")
                    .setMessage(checker.updateInfo.getEditionName())
                    .setNegativeButton("取消", null)
                    .setPositiveButton("更新", new UpdateConfirmListener(this));

            builder.create().show();
        } else {

            // A check built with silent true ends quietly when nothing is newer; only silent false
            // shows the notice.
            if (checker.silent) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(checker.activity);
            builder.setTitle("温馨提示").setMessage("当前已是最新版本!")
                    .setPositiveButton("确定", null);

            builder.create().show();
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
