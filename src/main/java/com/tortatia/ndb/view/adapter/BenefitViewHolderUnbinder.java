/*
 * Binds and clears the four view fields of a BenefitAdapter$ViewHolder. The constructor looks up
 * each view by id in the source and assigns it to the target. unbind nulls those fields and drops
 * the holder reference, so the unbinder can be used only once.
 */
package com.tortatia.ndb.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;

public class BenefitViewHolderUnbinder<T extends BenefitAdapter$ViewHolder> implements Unbinder {
    protected T holder;

    protected BenefitViewHolderUnbinder(T target, Finder finder, Object source) {
        this.holder = target;

        // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view
        // is of another type.
        target.imageView = finder.findRequiredViewAsType(source, R.id.benefit_detail_iv, "field 'imageView'", ImageView.class);
        target.tvSource = finder.findRequiredViewAsType(source, R.id.benefit_detail_tv_source, "field 'tvSource'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.benefit_detail_tv_title, "field 'tvTitle'", TextView.class);
        target.tvReadCount = finder.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.holder;
        // holder is null only after an earlier unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView = null;
        target.tvSource = null;
        target.tvTitle = null;
        target.tvReadCount = null;
        // The holder is cleared last, after its fields, and that null is what marks this unbinder
        // as spent.
        this.holder = null;

    }
}
