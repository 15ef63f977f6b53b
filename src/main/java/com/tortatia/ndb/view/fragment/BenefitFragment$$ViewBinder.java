package com.tortatia.ndb.view.fragment;

import butterknife.Unbinder;

public class BenefitFragment$$ViewBinder<T extends BenefitFragment> implements butterknife.a.g<T> {
    @Override public Unbinder a(butterknife.a.c finder, T target, Object source) {
        return new BenefitFragmentUnbinder<>(target, finder, source);
    }
}
