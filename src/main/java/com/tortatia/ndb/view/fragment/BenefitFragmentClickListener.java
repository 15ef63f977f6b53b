/*
 * Forwards a debounced click to BenefitFragment.to(View) with the tapped view, so that method
 * picks the action; the binding reference is only stored here.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BenefitFragmentClickListener extends DebouncingOnClickListener {
  final BenefitFragmentUnbinder binding;
  final BenefitFragment fragment;
  BenefitFragmentClickListener(BenefitFragmentUnbinder binding, BenefitFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public void doClick(View view) {
    fragment.to(view);
  }
}
