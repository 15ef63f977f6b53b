/*
 * Forwards a debounced click on the connect-fail text to ConfirmProductsActivity's operate method,
 * the same entry point the confirm button uses.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConnectFailClickListener extends DebouncingOnClickListener {
    final ConfirmProductsBinding binding;
    final ConfirmProductsActivity activity;

    ConnectFailClickListener(ConfirmProductsBinding target, ConfirmProductsActivity source) {
        binding = target;
        activity = source;
    }

    @Override
    public void doClick(View view) {
        activity.operate(view);
    }
}
