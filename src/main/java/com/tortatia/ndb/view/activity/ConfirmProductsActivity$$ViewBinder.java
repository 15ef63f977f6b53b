/*
 * Binds a ConfirmProductsActivity for ButterKnife by returning a new ConfirmProductsBinding built
 * from the target, finder and source it receives.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Don't use it directly!
 */
public class ConfirmProductsActivity$$ViewBinder<T extends ConfirmProductsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ConfirmProductsBinding<T>(target, finder, source);
  }
}
