package com.tortatia.ndb.view.fragment;

import butterknife.Unbinder;

public class IndexFragment$$ViewBinder<T extends IndexFragment> implements butterknife.a.g<T> {
    @Override
    public Unbinder a(butterknife.a.c finder, T target, Object source) {
        return new IndexFragmentBinder<>(target, finder, source);
    }
}
