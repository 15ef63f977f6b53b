package com.tortatia.ndb.view.activity;

import android.widget.TextView;

/**
 * Holds the four text views of one address row so a recycled row view need not look them up again.
 */
class AddressListViewHolder {
    /**
     * These views start null and have no setter, so whoever creates the holder assigns them
     * directly.
     */
    TextView textContact;
    TextView textAddress;
    TextView textPhone;
    TextView textArea;
    /**
     * Adapter this holder was created for; set once and never changed.
     */
    final AddressAdapter owner;

    AddressListViewHolder(AddressAdapter adapter) {
        owner = adapter;
    }
}
