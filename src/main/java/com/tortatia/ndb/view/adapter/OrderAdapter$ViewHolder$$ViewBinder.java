/*
 * ButterKnife binder for OrderAdapter$ViewHolder. bind passes the target and the view source to
 * OrderViewHolderUnbinder, whose constructor looks up and assigns each of the seven view fields.
 */
package com.tortatia.ndb.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        return new OrderViewHolderUnbinder<>(target, finder, source);
    }
}
