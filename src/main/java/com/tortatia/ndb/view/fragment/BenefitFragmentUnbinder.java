/*
 * Binds BenefitFragment's list, progress bar and alert text to views found in the source, and
 * sends alert-text clicks through BenefitFragmentClickListener. unbind undoes every one of these
 * steps.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tortatia.ndb.R;

public class BenefitFragmentUnbinder<T extends BenefitFragment> implements Unbinder {
  protected T target;

  private View sourceView;

  protected BenefitFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.lvBenefitNews = finder.findRequiredViewAsType(source, R.id.lv_benefit_news, "field 'lvBenefitNews'", PullToRefreshListView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    View view;
    // This one view serves both as the alertText field and as the click source for the fragment's
    // method to.
    view = finder.findRequiredView(source, R.id.text_benefit_alert, "field 'alertText' and method 'to'");
    target.alertText = finder.castView(view, R.id.text_benefit_alert, "field 'alertText'");
    // Kept so unbind can remove the click listener it set.
    sourceView = view;
    view.setOnClickListener(new BenefitFragmentClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binder can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvBenefitNews = null;
    target.progressBar = null;
    target.alertText = null;

    // The listener is removed as well as the fields, so a click after unbinding can't reach the
    // fragment.
    sourceView.setOnClickListener(null);
    sourceView = null;
    this.target = null;
  }
}
