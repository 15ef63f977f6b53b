/*
 * Returns an EditAddressBinder built from the target, finder and source; that binder is the
 * Unbinder ButterKnife keeps for EditAddressActivity.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder,
      T target, Object source) {
    return new EditAddressBinder<>(target, finder, source);
  }
}
