/*
 * Forwards a debounced click on the edit_address_area view to EditAddressActivity.to with that
 * view; EditAddressBinder attaches it during binding.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class EditAddressAreaClickListener extends butterknife.internal.DebouncingOnClickListener {
  final EditAddressBinder binder;
  final EditAddressActivity activity;

  EditAddressAreaClickListener(EditAddressBinder binder, EditAddressActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
