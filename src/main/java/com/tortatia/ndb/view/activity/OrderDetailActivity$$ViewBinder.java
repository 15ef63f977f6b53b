/*
 * Returns a new OrderDetailActivityBinding built from the target, finder and source as the
 * Unbinder for this binding.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OrderDetailActivityBinding<>(target, finder, source);
  }
}
