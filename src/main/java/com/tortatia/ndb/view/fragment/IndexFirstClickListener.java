package com.tortatia.ndb.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards the clicked view to the fragment's to(View), which decides
 * by view.
 */
class IndexFirstClickListener extends DebouncingOnClickListener {
  final IndexFragmentBinder binding;
  final IndexFragment fragment;
  IndexFirstClickListener(IndexFragmentBinder binding, IndexFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public void doClick(View view) {
    fragment.to(view);
  }
}
