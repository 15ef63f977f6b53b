/*
 * Routes a debounced click on its view to IndexFragment.to, handing over the clicked view, the
 * handler shared with the other shop and header listeners.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Shop2ClickListener extends DebouncingOnClickListener {
  final IndexFragmentBinder owner;
  final IndexFragment fragment;

Shop2ClickListener(IndexFragmentBinder owner, IndexFragment fragment) {
    this.owner = owner;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.to(view);
  }
}
