/*
 * Hands ButterKnife the binder for BenefitFragment: bind builds a BenefitFragmentUnbinder, which
 * finds the views and is returned for unbinding later.
 */
package com.tortatia.ndb.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BenefitFragment$$ViewBinder<T extends BenefitFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new BenefitFragmentUnbinder<>(target, finder, source);
    }
}
