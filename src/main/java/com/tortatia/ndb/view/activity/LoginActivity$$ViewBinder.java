/*
 * Returns a LoginActivityUnbinder from the target, finder and source, and uses it as
 * LoginActivity's Unbinder.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new LoginActivityUnbinder<>(target, finder, source);
  }
}
