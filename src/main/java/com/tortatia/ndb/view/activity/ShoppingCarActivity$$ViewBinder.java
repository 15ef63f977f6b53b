/*
 * Butter Knife entry point: bind hands the finder, target and source to a new
 * ShoppingCarActivityBinding and returns it as the Unbinder.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ShoppingCarActivity$$ViewBinder<T extends ShoppingCarActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ShoppingCarActivityBinding<>(target, finder, source);
  }
}
