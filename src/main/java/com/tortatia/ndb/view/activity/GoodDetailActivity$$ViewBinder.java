/*
 * Returns a GoodDetailBinder built from the target, finder and source, and ButterKnife uses it as
 * the Unbinder for GoodDetailActivity.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GoodDetailActivity$$ViewBinder<T extends GoodDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target,
      Object source) {
    return new GoodDetailBinder<>(target, finder, source);
  }
}
