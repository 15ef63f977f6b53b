/*
 * Positive-button handler for the delete dialog. It forwards the row position captured by
 * DeleteClickListener to the adapter's actionListener.onDelete and leaves the actual removal to
 * that listener.
 */
package com.tortatia.ndb.view.adapter;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final DeleteClickListener deleteListener;

    DeleteConfirmListener(DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        deleteListener.adapter.actionListener.onDelete(deleteListener.position);
    }
}
