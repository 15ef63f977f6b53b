/*
 * Passes a debounced click on the confirm view to the order detail activity's to method.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailConfirmClick extends DebouncingOnClickListener {
    final OrderDetailActivityBinding binding;
    final OrderDetailActivity activity;

    OrderDetailConfirmClick(OrderDetailActivityBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are dropped by the base class before this call.
        activity.to(view);
    }
}
