/*
 * Holds the state of one update check: the activity to show dialogs on, the installed version code
 * and, once the server answers, the parsed version info. UpdateResponseHandler fills that info in
 * and UpdateConfirmListener reads it.
 */
package com.tortatia.ndb;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.tortatia.ndb.bean.UpdateVersionBean;

public class UpdateChecker {

    Activity activity;
    UpdateVersionBean updateInfo;
    /**
     * Fallback kept when the package lookup below fails.
     */
    int localVersionCode = 1;
    // 为 false 时，已是最新版本也会弹出提示
    boolean silent = true;


    public UpdateChecker(Activity activity, boolean silent) {
        this.activity = activity;
        this.silent = silent;

        try {
            localVersionCode = this.activity.getPackageManager().getPackageInfo("com.tortatia.ndb", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the request asynchronously; the result arrives later in UpdateResponseHandler, not
     * here.
     */
    public void checkUpdate() {

        NetworkHelper.get(activity.getApplicationContext(), "http://api.service.example/app/ws/selectNewEdition", new UpdateResponseHandler(this));
    }


    /**
     * Valid only after a successful response has set updateInfo.
     */
    public String getUpdateRemark() {
        return updateInfo.getEditionRemark();
    }

    public String getUpdateUrl() {
        return updateInfo.getEditionUrl();
    }
}
