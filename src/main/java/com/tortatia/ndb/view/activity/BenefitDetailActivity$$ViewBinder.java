/*
 * Binds a BenefitDetailActivity for ButterKnife by returning a new BenefitDetailBinding built from
 * the target, finder and source it receives.
 */
package com.tortatia.ndb.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Don't use it directly!
 */
public class BenefitDetailActivity$$ViewBinder<T extends BenefitDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new BenefitDetailBinding<T>(target, finder, source);
  }
}
