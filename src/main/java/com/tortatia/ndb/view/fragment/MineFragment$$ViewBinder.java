package com.tortatia.ndb.view.fragment;

import butterknife.Unbinder;

public class MineFragment$$ViewBinder<T extends MineFragment> implements butterknife.a.g<T> {
    @Override
    public Unbinder a(butterknife.a.c finder, T target, Object source) {
        return new MineFragmentBinding<>(target, finder, source);
    }
}
