/*
 * Passes a debounced click on the signature row to the personal detail activity's to method.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalDetailSignatureClick extends DebouncingOnClickListener {
    final PersonalDetailActivityBinding binding;
    final PersonalDetailActivity activity;

    PersonalDetailSignatureClick(PersonalDetailActivityBinding binding, PersonalDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are dropped by the base class before this call reaches the activity.
        activity.to(view);
    }
}
