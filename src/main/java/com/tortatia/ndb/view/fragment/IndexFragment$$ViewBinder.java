/*
 * Hands ButterKnife the binder for IndexFragment: bind builds an IndexFragmentBinder, which finds
 * the views and is returned for unbinding later.
 */
package com.tortatia.ndb.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class IndexFragment$$ViewBinder<T extends IndexFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new IndexFragmentBinder<>(target, finder, source);
    }
}
