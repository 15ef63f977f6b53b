/*
 * Forwards a click on the benefit detail back icon to the activity's to method, with Butter
 * Knife's debouncing base class dropping rapid repeat clicks.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BenefitDetailBackClickListener extends DebouncingOnClickListener {
    final BenefitDetailBinding binding;
    final BenefitDetailActivity activity;

    BenefitDetailBackClickListener(BenefitDetailBinding target, BenefitDetailActivity source) {
        binding = target;
        activity = source;
    }

    @Override
    public void doClick(View view) {
        activity.to(view);
    }
}
