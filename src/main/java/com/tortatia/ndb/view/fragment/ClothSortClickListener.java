/*
 * Calls IndexFragment.toSort with the clicked view whenever ButterKnife's debouncing lets a click
 * through, sharing that handler with the other sort listeners here.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothSortClickListener extends DebouncingOnClickListener {
  final IndexFragmentBinder owner;
  final IndexFragment fragment;

ClothSortClickListener(IndexFragmentBinder owner, IndexFragment fragment) {
    this.owner = owner;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.toSort(view);
  }
}
