/*
 * Forwards a debounced click on the choose-address back icon to the activity's to method.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseAddressBackClickListener extends DebouncingOnClickListener {
    final ChooseAddressBinding binding;
    final ChooseAddressActivity activity;

    ChooseAddressBackClickListener(ChooseAddressBinding target, ChooseAddressActivity source) {
        binding = target;
        activity = source;
    }

    @Override
    public void doClick(View view) {
        activity.to(view);
    }
}
