/*
 * Debounced click handler that SortActivityUnbinder attaches to the alert text; it hands the view
 * to SortActivity.to, the same method the back icon uses.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class AlertTextClickListener extends butterknife.internal.DebouncingOnClickListener {
	final SortActivityUnbinder unbinder;
	final SortActivity activity;

	AlertTextClickListener(SortActivityUnbinder unbinder, SortActivity activity) {
		this.unbinder = unbinder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.to(view);
	}
}
