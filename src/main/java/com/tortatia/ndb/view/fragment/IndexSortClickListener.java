/*
 * Forwards a debounced click to IndexFragment.toSort(View) with the tapped view; the binder
 * reference is stored but not read here.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexSortClickListener extends DebouncingOnClickListener {
  final IndexFragmentBinder binding;
  final IndexFragment fragment;
  IndexSortClickListener(IndexFragmentBinder binding, IndexFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public void doClick(View view) {
    fragment.toSort(view);
  }
}
