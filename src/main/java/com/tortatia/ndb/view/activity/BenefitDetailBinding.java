/*
 * Wires a BenefitDetailActivity to its layout by looking up each required view and storing it in
 * the activity's fields, failing fast if an id is absent or the view has the wrong type. Two
 * views, the back icon and the alert text, also get debounced click listeners that call the
 * activity's to method. unbind reverses all of this and must be called at most once per binding.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;

public class BenefitDetailBinding<T extends BenefitDetailActivity> implements Unbinder {
    protected T target;

    private View ivBackView;
    private View alertTextView;

    protected BenefitDetailBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_benefit_details_title, "field 'tvTitle'", TextView.class);
        target.tvSource = finder.findRequiredViewAsType(source, R.id.tv_benefit_details_source, "field 'tvSource'", TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_benefit_details_time, "field 'tvTime'", TextView.class);
        target.ivImg = finder.findRequiredViewAsType(source, R.id.img_benefit_details, "field 'ivImg'", ImageView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_benefit_details_content, "field 'tvContent'", TextView.class);

        // The back icon is looked up as a plain View so the same reference can be cast into the
        // activity field and also kept here, letting unbind detach its listener later.
        View ivBackView = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'to'");
        target.ivBack = finder.castView(ivBackView, R.id.iv_back, "field 'ivBack'");
        this.ivBackView = ivBackView;
        ivBackView.setOnClickListener(new BenefitDetailBackClickListener(this, target));

        target.mScrollView = finder.findRequiredViewAsType(source, R.id.sv_benefit_details, "field 'mScrollView'", ScrollView.class);
        target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

        // The same pattern as the back icon, so tapping the alert text also reaches the activity's
        // to method.
        View alertTextView = finder.findRequiredView(source, R.id.benefit_detail_alerttext, "field 'alertText' and method 'to'");
        target.alertText = finder.castView(alertTextView, R.id.benefit_detail_alerttext, "field 'alertText'");
        this.alertTextView = alertTextView;
        alertTextView.setOnClickListener(new BenefitDetailAlertClickListener(this, target));

    }

    @Override
    public void unbind() {
        // A null target means unbind has already run, so a second call throws instead of touching
        // views that were already released.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvSource = null;
        target.tvTime = null;
        target.ivImg = null;
        target.tvContent = null;
        target.ivBack = null;
        target.mScrollView = null;
        target.progressBar = null;
        target.alertText = null;

        // Detaching the listeners drops their references to this binding and the activity, so the
        // views no longer hold on to them after unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        alertTextView.setOnClickListener(null);
        alertTextView = null;

        this.target = null;
    }
}
