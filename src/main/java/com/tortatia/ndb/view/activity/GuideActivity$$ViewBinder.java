/*
 * Returns a GuideActivityUnbinder from the target, finder and source, and uses it as
 * GuideActivity's Unbinder.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new GuideActivityUnbinder<>(target, finder, source);
  }
}
