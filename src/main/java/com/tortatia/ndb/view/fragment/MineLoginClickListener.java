/*
 * Forwards a debounced click on the btn_login view, as wired up by MineFragmentBinding, to
 * MineFragment.to(View), which receives the tapped view.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineLoginClickListener extends DebouncingOnClickListener {
  final MineFragmentBinding binding;
  final MineFragment fragment;
  MineLoginClickListener(MineFragmentBinding binding, MineFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }
  @Override
  public void doClick(View view) {
    fragment.to(view);
  }
}
