/*
 * Forwards a debounced click on the edit_address_save button to EditAddressActivity.to; the save
 * and add response handlers then toggle that button's enabled state.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class EditAddressSaveClickListener extends butterknife.internal.DebouncingOnClickListener {
  final EditAddressBinder binder;
  final EditAddressActivity activity;

  EditAddressSaveClickListener(EditAddressBinder binder, EditAddressActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
