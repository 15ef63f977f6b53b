package com.tortatia.ndb.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that also forwards to the fragment's to(View), so both handlers share
 * one dispatch method.
 */
class IndexSecondClickListener extends DebouncingOnClickListener {
  final IndexFragmentBinder binding;
  final IndexFragment fragment;
  IndexSecondClickListener(IndexFragmentBinder binding, IndexFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public void doClick(View view) {
    fragment.to(view);
  }
}
