/*
 * Debounced click handler that passes the clicked view to AddressListActivity.operate; the stored
 * binder is not read here.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class AddressOperateClickListener extends butterknife.internal.DebouncingOnClickListener {
	final AddressListActivityUnbinder binder;
	final AddressListActivity activity;
	AddressOperateClickListener(AddressListActivityUnbinder binder,AddressListActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.operate(view);
	}
}
