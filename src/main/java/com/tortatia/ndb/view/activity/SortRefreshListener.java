/*
 * Maps pull gestures on SortActivity's list to loadGoods: pulling down requests "refresh" and
 * pulling up requests "load", the two loadType values SortResponseHandler checks.
 */
package com.tortatia.ndb.view.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class SortRefreshListener implements OnRefreshListener2<ListView> {
	final SortActivity activity;
	SortRefreshListener(SortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadGoods("refresh");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadGoods("load");
	}
}
