/*
 * Forwards a debounced click on the iv_back view of the edit address layout to
 * EditAddressActivity.to, passing the clicked view.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class EditAddressBackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final EditAddressBinder binder;
  final EditAddressActivity activity;

  EditAddressBackClickListener(EditAddressBinder binder, EditAddressActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
