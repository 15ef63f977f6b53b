/*
 * Binds and clears the seven view fields of an OrderAdapter$ViewHolder. The constructor looks up
 * each view by id in the source and assigns it, and unbind sets the fields back to null and drops
 * the holder reference. Because holder is the only state, the unbinder can be unbound once.
 */
package com.tortatia.ndb.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;

public class OrderViewHolderUnbinder<T extends OrderAdapter$ViewHolder> implements Unbinder {
    protected T holder;

    protected OrderViewHolderUnbinder(T target, Finder finder, Object source) {
        this.holder = target;

        // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view
        // is of another type.
        target.imageProduct = finder.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", ImageView.class);
        target.textDescription = finder.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
        target.textPrice = finder.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
        target.textCost = finder.findRequiredViewAsType(source, R.id.text_cost, "field 'textCost'", TextView.class);
        target.textCount = finder.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
        target.textCountDes = finder.findRequiredViewAsType(source, R.id.text_count_des, "field 'textCountDes'", TextView.class);
        target.textTotalPrice = finder.findRequiredViewAsType(source, R.id.text_total_price, "field 'textTotalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.holder;
        // holder is null only after an earlier unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageProduct = null;
        target.textDescription = null;
        target.textPrice = null;
        target.textCost = null;
        target.textCount = null;
        target.textCountDes = null;
        target.textTotalPrice = null;
        // Cleared after the fields; this null is what marks the unbinder as used.
        this.holder = null;
    }
}
