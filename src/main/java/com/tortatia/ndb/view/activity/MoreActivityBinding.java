/*
 * Binds the more screen's version text and attaches listeners to the back and update-version
 * views, and both listeners call the activity's to method. Only the clicked view that is passed in
 * tells those two clicks apart. unbind undoes all of this and can run only once.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;

public class MoreActivityBinding<T extends MoreActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View updateVersionView;

  protected MoreActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails at once if its id is missing, and the quoted field or method name
    // appears in the error.
    target.textVersionName = finder.findRequiredViewAsType(source, R.id.text_version_name, "field 'textVersionName'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
    backView = view;
    view.setOnClickListener(new MoreActivityBackClick(this,target));
    view = finder.findRequiredView(source, R.id.layout_update_version, "method 'to'");
    updateVersionView = view;
    view.setOnClickListener(new MoreActivityUpdateClick(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textVersionName = null;

    backView.setOnClickListener(null);
    backView = null;
    updateVersionView.setOnClickListener(null);
    updateVersionView = null;

    // Clearing the target last makes any second unbind hit the already-cleared check.
    this.target = null;
  }
}
