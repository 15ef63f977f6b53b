/*
 * Listener the binding attaches to the back icon. It keeps the binding but calls only the
 * activity, whose operate receives the tapped view and so can tell this tap apart from others.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced taps on the back icon to the activity's operate(view).
 */
class ConfirmProductsBackClickListener extends DebouncingOnClickListener {
    final ConfirmProductsBinding binding;
    final ConfirmProductsActivity activity;

    ConfirmProductsBackClickListener(ConfirmProductsBinding binding, ConfirmProductsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it lets through, so a burst of taps
     * reaches operate once.
     */
    @Override
    public void doClick(View view) {
        activity.operate(view);
    }
}
