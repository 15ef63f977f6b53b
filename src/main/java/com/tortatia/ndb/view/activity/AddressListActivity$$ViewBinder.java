/*
 * Binds an AddressListActivity for ButterKnife by returning a new AddressListActivityUnbinder
 * built from the target, finder and source it receives.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Don't use it directly!
 */
public class AddressListActivity$$ViewBinder<T extends AddressListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AddressListActivityUnbinder<T>(target, finder, source);
  }
}
