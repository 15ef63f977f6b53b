package com.tortatia.ndb.view.fragment;

import butterknife.Unbinder;

public class SortFragment$$ViewBinder<T extends SortFragment> implements butterknife.a.g<T> {
    @Override
    public Unbinder a(butterknife.a.c finder, T target, Object source) {
        return new SortFragmentBinding<>(target, finder, source);
    }
}
