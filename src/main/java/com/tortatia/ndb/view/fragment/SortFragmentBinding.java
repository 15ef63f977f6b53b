/*
 * Looks up SortFragment's list, progress bar and refresh text in source when constructed and
 * stores them on target; unbind sets those fields back to null and may run only once.
 */
package com.tortatia.ndb.view.fragment;

import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;

public class SortFragmentBinding<T extends SortFragment> implements Unbinder {
  protected T target;

  protected SortFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvSorts = finder.findRequiredViewAsType(source, R.id.lv_sorts, "field 'lvSorts'", ListView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    target.textRefresh = finder.findRequiredViewAsType(source, R.id.text_refresh, "field 'textRefresh'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // SortResponseCallback checks lvSorts for null, so clearing it here makes later replies return
    // early.
    target.lvSorts = null;
    target.progressBar = null;
    target.textRefresh = null;

    this.target = null;
  }
}
