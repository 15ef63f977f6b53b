package com.tortatia.ndb.view.activity;

import android.view.View;

/**
 * Passes clicks on the back icon to SortActivity.to.
 */
class BackClickListener extends butterknife.a.a_2 {
	final SortActivityUnbinder unbinder;
	final SortActivity activity;
	BackClickListener(SortActivityUnbinder unbinder,SortActivity activity) {
		this.unbinder = unbinder;
		this.activity = activity;
	}

	@Override
	public void a(View view) {
		activity.to(view);
	}
}
