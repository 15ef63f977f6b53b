/*
 * Passes a debounced click on the more screen's back view to the activity's to method.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreActivityBackClick extends DebouncingOnClickListener {
    final MoreActivityBinding binding;
    final MoreActivity activity;

    MoreActivityBackClick(MoreActivityBinding binding, MoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are dropped by the base class before this call.
        activity.to(view);
    }
}
