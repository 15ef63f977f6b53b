/*
 * Binds a DeliveryAddressActivity for ButterKnife by returning a new DeliveryAddressUnbinder built
 * from the target, finder and source it receives.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Don't use it directly!
 */
public class DeliveryAddressActivity$$ViewBinder<T extends DeliveryAddressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new DeliveryAddressUnbinder<T>(target, finder, source);
  }
}
