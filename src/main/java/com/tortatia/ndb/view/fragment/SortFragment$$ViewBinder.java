/*
 * Hands ButterKnife the binder for SortFragment: bind builds a SortFragmentBinding, which finds
 * the views and is returned for unbinding later.
 */
package com.tortatia.ndb.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SortFragment$$ViewBinder<T extends SortFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new SortFragmentBinding<>(target, finder, source);
    }
}
