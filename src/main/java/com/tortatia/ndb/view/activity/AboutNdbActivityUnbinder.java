/*
 * The constructor assigns the target's text view and hooks a listener to the back icon, and it
 * must run before unbind. unbind nulls target, so a second call throws IllegalStateException
 * instead of touching cleared views.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * Binds AboutNdbActivity's text view and back click, and clears them in unbind.
 */
public class AboutNdbActivityUnbinder<T extends AboutNdbActivity> implements Unbinder {
  protected T target;

  private View backView;

  protected AboutNdbActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvAbout = finder.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", AlignTextView.class);
    // The back icon gets no field on the activity; backView keeps it only so that unbind can
    // detach its listener.
    View view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
    backView = view;
    view.setOnClickListener(new AboutNdbBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAbout = null;

    // The listener is cleared before the reference is dropped, so the view no longer holds
    // anything that points at target.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
