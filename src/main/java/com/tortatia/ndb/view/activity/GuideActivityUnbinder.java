/*
 * Binds the guide pager and skip text into GuideActivity and routes skip clicks through
 * GuideSkipClickListener to GuideActivity.to. unbind() clears those fields and the listener.
 */
package com.tortatia.ndb.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.tortatia.ndb.R;

public class GuideActivityUnbinder<T extends GuideActivity> implements Unbinder {
  protected T target;

  private View skipView;

  protected GuideActivityUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.vpGuide = finder.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    View view = finder.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'to'");
    target.tvSkip = finder.castView(view, R.id.tv_skip, "field 'tvSkip'");

    // The skip view is kept here because unbind() nulls tvSkip before removing the listener,
    // leaving this as the only handle.
    skipView = view;
    view.setOnClickListener(new GuideSkipClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind() may run only once. A second call throws because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpGuide = null;
    target.tvSkip = null;

    skipView.setOnClickListener(null);
    this.skipView = null;


    this.target = null;
  }
}
