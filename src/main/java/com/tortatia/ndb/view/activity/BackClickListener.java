/*
 * Debounced click handler for the back icon bound by SortActivityUnbinder, passing the view to
 * SortActivity.to, as the alert text handler does.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class BackClickListener extends butterknife.internal.DebouncingOnClickListener {
	final SortActivityUnbinder unbinder;
	final SortActivity activity;
	BackClickListener(SortActivityUnbinder unbinder,SortActivity activity) {
		this.unbinder = unbinder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.to(view);
	}
}
