/*
 * Negative-button handler for the delete-address dialog. It only dismisses the dialog, so nothing
 * is deleted.
 */
package com.tortatia.ndb.view.adapter;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {

    final DeleteClickListener deleteListener;

    DeleteCancelListener(DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
