/*
 * Returns a new PhoneActivityBinding built from the target, finder and source as the Unbinder for
 * this binding.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PhoneActivity$$ViewBinder<T extends PhoneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PhoneActivityBinding<>(target, finder, source);
  }
}
