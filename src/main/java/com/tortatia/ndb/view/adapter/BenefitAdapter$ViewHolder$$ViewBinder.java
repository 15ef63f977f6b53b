/*
 * ButterKnife binder for BenefitAdapter$ViewHolder. bind passes the target and the view source to
 * BenefitViewHolderUnbinder, whose constructor looks up and assigns each view field.
 */
package com.tortatia.ndb.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BenefitAdapter$ViewHolder$$ViewBinder<T extends BenefitAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        return new BenefitViewHolderUnbinder<>(target, finder, source);
    }
}
