/*
 * Passes a debounced click on the orders screen's back view to the activity's operate method.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrdersBackClick extends DebouncingOnClickListener {
    final OrdersActivityBinding binding;
    final OrdersActivity activity;

    OrdersBackClick(OrdersActivityBinding binding, OrdersActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are dropped by the base class before this call.
        activity.operate(view);
    }
}
