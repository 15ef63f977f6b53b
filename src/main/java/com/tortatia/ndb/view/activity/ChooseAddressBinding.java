/*
 * Binds ChooseAddressActivity's list and header views from the layout and attaches a debounced
 * back-icon listener that calls the activity's to method. unbind clears the two fields, detaches
 * the listener and may run only once.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;
import com.tortatia.ndb.comboviews.LayoutBackRemind;

public class ChooseAddressBinding<T extends ChooseAddressActivity> implements Unbinder {
    protected T target;

    private View backView;

    protected ChooseAddressBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mListView = finder.findRequiredViewAsType(source, R.id.city_listview, "field 'mListView'", ListView.class);
        target.mLayoutBackRemind = finder.findRequiredViewAsType(source, R.id.choose_address_head, "field 'mLayoutBackRemind'", LayoutBackRemind.class);

        // The back icon has no field in the activity, so its view is kept only here, so that
        // unbind can remove the click listener.
        View view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
        backView = view;
        view.setOnClickListener(new ChooseAddressBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListView = null;
        target.mLayoutBackRemind = null;

        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
