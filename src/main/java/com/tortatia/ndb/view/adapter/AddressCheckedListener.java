/*
 * Keeps a row's default-address checkbox label in step with its checked state by picking the
 * default or not-default string on each toggle.
 */
package com.tortatia.ndb.view.adapter;

import android.widget.CompoundButton;

import com.tortatia.ndb.R;

class AddressCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final AddressAdapter adapter;
    final AddressViewHolder holder;

    AddressCheckedListener(AddressAdapter adapter, AddressViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        if (isCheck) {
            holder.cbDefault.setText(R.string.address_default);
        } else {
            holder.cbDefault.setText(R.string.address_not_default);
        }
    }
}
