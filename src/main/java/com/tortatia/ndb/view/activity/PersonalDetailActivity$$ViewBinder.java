/*
 * Returns a new PersonalDetailActivityBinding built from the target, finder and source as the
 * Unbinder for this binding.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PersonalDetailActivity$$ViewBinder<T extends PersonalDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PersonalDetailActivityBinding<>(target, finder, source);
  }
}
