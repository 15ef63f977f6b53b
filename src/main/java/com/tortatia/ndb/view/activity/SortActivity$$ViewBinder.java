/*
 * Lets ButterKnife bind a SortActivity by handing target, finder and source to a new
 * SortActivityUnbinder, which it returns.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SortActivity$$ViewBinder<T extends SortActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new SortActivityUnbinder<>(target, finder, source);
  }
}
