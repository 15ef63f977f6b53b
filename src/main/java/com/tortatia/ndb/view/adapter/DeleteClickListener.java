/*
 * Opens a confirmation dialog when a row's delete text is tapped. The positive button passes this
 * listener to DeleteConfirmListener, which reads its adapter and position to report the deletion,
 * and the negative button just closes the dialog.
 */
package com.tortatia.ndb.view.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final int position;

    DeleteClickListener(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built on the adapter's context, so that context must be able to host a
        // dialog, such as an activity.
        new AlertDialog.Builder(adapter.context)
                .setTitle("温馨提示")
                .setMessage("是否删除该地址？")
                .setPositiveButton("确定", new DeleteConfirmListener(this))
                .setNegativeButton("取消", new DeleteCancelListener(this))
                .create().show();
    }
}
