/*
 * Callbacks raised by the address list, each passed the row's position in the adapter's list.
 */
package com.tortatia.ndb.view.adapter;

public interface AddressItemActionListener {
    void onEdit(int position);

    void onDelete(int position);

    void onSetDefault(int position);
}
