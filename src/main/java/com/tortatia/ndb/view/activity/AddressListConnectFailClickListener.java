package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced retry handler on the address list's connection-failure text that forwards to the activity's operate method.
 */
class AddressListConnectFailClickListener extends DebouncingOnClickListener {
  /**
   * binding is kept but never read; only activity is used.
   */
  final AddressListActivityUnbinder binding;

  final AddressListActivity activity;

   AddressListConnectFailClickListener(AddressListActivityUnbinder binding,
      AddressListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base ignores taps before the next frame, so rapid taps do not start several
    // operate calls.
    activity.operate(view);
  }
}
