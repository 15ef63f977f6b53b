package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced back handler for the address list that forwards to the activity's operate method.
 */
class AddressListBackClickListener extends DebouncingOnClickListener {
  final AddressListActivityUnbinder binding;

  final AddressListActivity activity;

   AddressListBackClickListener(AddressListActivityUnbinder binding,
      AddressListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.operate(view);
  }
}
