/*
 * Binds an AboutNdbActivity for ButterKnife by returning a new AboutNdbActivityUnbinder built from
 * the target, finder and source it receives.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Don't use it directly!
 */
public class AboutNdbActivity$$ViewBinder<T extends AboutNdbActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AboutNdbActivityUnbinder<T>(target, finder, source);
  }
}
