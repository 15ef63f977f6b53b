/*
 * Handles a tap on the update dialog's confirm button. Without storage write permission it only
 * requests that permission. With permission it starts UpdateService, passing the remark and
 * download URL from the checker's parsed version info.
 */
package com.tortatia.ndb;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.tortatia.ndb.view.service.UpdateService;

class UpdateConfirmListener implements DialogInterface.OnClickListener {

    final UpdateResponseHandler handler;

    UpdateConfirmListener(UpdateResponseHandler handler) {
        this.handler = handler;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // When the permission is missing, this tap only raises the request; request code 1 is what
        // the activity's permission result callback receives.
        if (ActivityCompat.checkSelfPermission(handler.checker.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //权限还没有授予，申请权限
            ActivityCompat.requestPermissions(handler.checker.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        } else {
            //权限已经被授予，启动下载服务
            Intent intent = new Intent(handler.checker.activity, UpdateService.class);
            // UpdateService reads these exact extra keys; the edition remark is passed under the
            // app name key.
            intent.putExtra("Key_App_Name", handler.checker.updateInfo.getEditionRemark());
            intent.putExtra("Key_Down_Url", handler.checker.updateInfo.getEditionUrl());
            handler.checker.activity.startService(intent);
        }

    }
}
