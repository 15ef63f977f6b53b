/*
 * Forwards a debounced click on the mine_receipt view, as wired up by MineFragmentBinding, to
 * MineFragment.to(View), which receives the tapped view.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineReceiptClickListener extends DebouncingOnClickListener {
  final MineFragmentBinding binding;
  final MineFragment fragment;
  MineReceiptClickListener(MineFragmentBinding binding, MineFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public void doClick(View view) {
    fragment.to(view);
  }
}
