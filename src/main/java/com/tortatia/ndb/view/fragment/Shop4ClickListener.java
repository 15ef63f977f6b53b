package com.tortatia.ndb.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the fourth shop image to the fragment's to(View), which decides by view.
 */
class Shop4ClickListener extends DebouncingOnClickListener {
  final IndexFragmentBinder binding;
  final IndexFragment fragment;
  Shop4ClickListener(IndexFragmentBinder binding, IndexFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }
  /**
   * The base class debounces repeated taps. The binding is kept but unused, and only the fragment
   * receives the click.
   */
  @Override
  public void doClick(View view) {
    fragment.to(view);
  }
}
