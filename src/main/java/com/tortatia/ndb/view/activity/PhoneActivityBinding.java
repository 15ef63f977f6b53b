/*
 * Binds the phone screen's views: it sets the activity's list view field and attaches a debounced
 * back click listener to iv_back. unbind clears both and may run only once; a second call throws
 * IllegalStateException.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;

public class PhoneActivityBinding<T extends PhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener from the back icon.
   */
  private View backView;

  protected PhoneActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mListView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
    backView = view;
    view.setOnClickListener(new PhoneActivityBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
