/*
 * Reports a tap on a row's edit text to the adapter's actionListener, passing the position
 * captured when the row was bound.
 */
package com.tortatia.ndb.view.adapter;

import android.view.View;

class EditClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final int position;

    EditClickListener(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.actionListener.onEdit(position);
    }
}
