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

    /**
     * Asks for confirmation first. Only the confirm listener reports the delete; the cancel one
     * just dismisses.
     */
    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(adapter.context)
                .a("温馨提示")
                .b("是否删除该地址？")
                .a("确定", new DeleteConfirmListener(this))
                .b("取消", new DeleteCancelListener(this))
                .b().show();
    }
}
