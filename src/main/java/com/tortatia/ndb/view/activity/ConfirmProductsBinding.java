/*
 * Binds ConfirmProductsActivity's order confirmation views: the confirm and connect-fail texts,
 * the total price, progress bar, content layout, goods list, address block with contact, phone and
 * address texts, and the back icon. Four of these views are clickable, and each gets its own
 * listener class, built with this binding and the activity. Their views are kept here so unbind
 * can detach them. unbind nulls every activity field, removes the four listeners and may run only
 * once.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;

public class ConfirmProductsBinding<T extends ConfirmProductsActivity> implements Unbinder {
    protected T target;

    private View confirmView;
    private View connectFailView;
    private View addressView;
    private View backView;

    protected ConfirmProductsBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // The confirm text is looked up as a plain View, cast into the activity field and kept
        // locally, so a single lookup serves the field, the listener and the later unbind.
        View confirmView = finder.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'operate'");
        target.textConfirm = finder.castView(confirmView, R.id.text_confirm, "field 'textConfirm'");
        this.confirmView = confirmView;
        confirmView.setOnClickListener(new ConfirmButtonClickListener(this, target));

        target.textTotalPrice = finder.findRequiredViewAsType(source, R.id.text_total_price, "field 'textTotalPrice'", TextView.class);

        // The connect-fail text is also clickable, and its ConnectFailClickListener calls operate
        // like the confirm button does.
        View failView = finder.findRequiredView(source, R.id.text_connect_fail, "field 'textConnectFail' and method 'operate'");
        target.textConnectFail = finder.castView(failView, R.id.text_connect_fail, "field 'textConnectFail'");
        connectFailView = failView;
        connectFailView.setOnClickListener(new ConnectFailClickListener(this, target));

        target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.layoutContent = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
        target.listViewGoods = finder.findRequiredViewAsType(source, R.id.lv_products, "field 'listViewGoods'", ListView.class);

        // The address block uses ConfirmProductsOperateListener, so its click handling is defined
        // in that class rather than here.
        View addressView = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'operate'");
        target.layoutAddress = finder.castView(addressView, R.id.layout_address, "field 'layoutAddress'");
        this.addressView = addressView;
        addressView.setOnClickListener(new ConfirmProductsOperateListener(this, target));

        target.textContact = finder.findRequiredViewAsType(source, R.id.text_contact, "field 'textContact'", TextView.class);
        target.textPhone = finder.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
        target.textAddress = finder.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);

        // The back icon has no activity field and is kept only here, so unbind can clear its
        // listener.
        View view = finder.findRequiredView(source, R.id.iv_back, "method 'operate'");
        backView = view;
        view.setOnClickListener(new ConfirmProductsBackClickListener(this, target));

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means bindings were already cleared, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textConfirm = null;
        target.textTotalPrice = null;
        target.textConnectFail = null;
        target.progressBar = null;
        target.layoutContent = null;
        target.listViewGoods = null;
        target.layoutAddress = null;
        target.textContact = null;
        target.textPhone = null;
        target.textAddress = null;

        // Each of the four listeners is removed and its view reference dropped, so the views no
        // longer point back at this binding or the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;

        connectFailView.setOnClickListener(null);
        connectFailView = null;

        addressView.setOnClickListener(null);
        addressView = null;

        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
