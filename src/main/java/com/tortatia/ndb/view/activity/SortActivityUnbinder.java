/*
 * Binds SortActivity's view fields and click handlers in the constructor and undoes them in
 * unbind. The finder looks up each id in source and fails when a required view is absent. The
 * alert text and the back icon both send clicks to SortActivity.to. Views that received listeners
 * are kept so unbind can detach them.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tortatia.ndb.R;

public class SortActivityUnbinder<T extends SortActivity> implements Unbinder {
	protected T target;
	private View alertTextView;
	private View backView;

	protected SortActivityUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
		this.target = target;

		target.tvRemind = finder.findRequiredViewAsType(source, R.id.tv_head_remind,
				"field 'tvRemind'", TextView.class);
		target.lv = finder.findRequiredViewAsType(source, R.id.lv_sort,
				"field 'lv'", PullToRefreshListView.class);
		target.progressBar = finder.findRequiredViewAsType(source,
				R.id.sort_progressbar, "field 'progressBar'",
				ProgressBar.class);

		View view = finder.findRequiredView(source, R.id.sort_alerttext,
				"field 'alertText' and method 'to'");
		target.alertText = finder.castView(view, R.id.sort_alerttext,
				"field 'alertText'");
		alertTextView = view;
		view.setOnClickListener(new AlertTextClickListener(this, target));

		view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
		backView = view;
		view.setOnClickListener(new BackClickListener(this, target));
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second call finds target already null and throws, so unbind can run at most once per
		// binding.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		target.tvRemind = null;
		target.lv = null;
		target.progressBar = null;
		target.alertText = null;

		alertTextView.setOnClickListener(null);
		alertTextView = null;
		backView.setOnClickListener(null);
		backView = null;

		this.target = null;
	}
}
