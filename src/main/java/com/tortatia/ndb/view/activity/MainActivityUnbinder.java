package com.tortatia.ndb.view.activity;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.tortatia.ndb.R;

public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Only fields are bound and no click listeners are set, so unbind() has nothing to detach.
   */
  protected MainActivityUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.rg_menu_bottom, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind() may run only once. A second call throws because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llContent = null;
    target.radioGroup = null;


    this.target = null;
  }
}
