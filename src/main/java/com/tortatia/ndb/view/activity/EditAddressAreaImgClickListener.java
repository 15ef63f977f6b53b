/*
 * Forwards a debounced click on the edit_address_area_img view to EditAddressActivity.to, the same
 * method the area text view's listener calls.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class EditAddressAreaImgClickListener extends butterknife.internal.DebouncingOnClickListener {
  final EditAddressBinder binder;
  final EditAddressActivity activity;

  EditAddressAreaImgClickListener(EditAddressBinder binder, EditAddressActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
