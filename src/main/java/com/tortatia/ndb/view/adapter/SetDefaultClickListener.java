/*
 * Reports a click on a row's default checkbox to actionListener.onSetDefault with the row's bound
 * position; AddressCheckedListener handles the label change separately.
 */
package com.tortatia.ndb.view.adapter;

import android.view.View;

class SetDefaultClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final int position;

    SetDefaultClickListener(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.actionListener.onSetDefault(position);
    }
}
