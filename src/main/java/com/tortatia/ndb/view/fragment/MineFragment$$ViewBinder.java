/*
 * Hands ButterKnife the binder for MineFragment: bind builds a MineFragmentBinding, which finds
 * the views and is returned for unbinding later.
 */
package com.tortatia.ndb.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new MineFragmentBinding<>(target, finder, source);
    }
}
