/*
 * Routes a click on its index view, once ButterKnife's debouncing has filtered rapid repeats, to
 * IndexFragment.toSort, passing the view that was clicked.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChildrenSortClickListener extends DebouncingOnClickListener {
  final IndexFragmentBinder owner;
  final IndexFragment fragment;

ChildrenSortClickListener(IndexFragmentBinder owner, IndexFragment fragment) {
    this.owner = owner;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.toSort(view);
  }
}
