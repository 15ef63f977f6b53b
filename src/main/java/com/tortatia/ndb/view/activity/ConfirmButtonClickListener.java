/*
 * Forwards a debounced click on the confirm text to ConfirmProductsActivity's operate method.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmButtonClickListener extends DebouncingOnClickListener {
    final ConfirmProductsBinding binding;
    final ConfirmProductsActivity activity;

    ConfirmButtonClickListener(ConfirmProductsBinding target, ConfirmProductsActivity source) {
        binding = target;
        activity = source;
    }

    @Override
    public void doClick(View view) {
        activity.operate(view);
    }
}
