/*
 * Passes each click that gets past the DebouncingOnClickListener superclass to
 * AboutNdbActivity.to, handing over the clicked view, and keeps the binder that created it.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class AboutNdbBackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final AboutNdbActivityUnbinder binder;
  final AboutNdbActivity activity;

  AboutNdbBackClickListener(AboutNdbActivityUnbinder binder, AboutNdbActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
