/*
 * Passes a debounced click on an address list view to the activity's operate method.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressListOperateClick extends DebouncingOnClickListener {
    final AddressListActivityUnbinder binding;
    final AddressListActivity activity;

    AddressListOperateClick(AddressListActivityUnbinder binding, AddressListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class drops quick repeat taps before this runs.
        activity.operate(view);
    }
}
