/*
 * Handles one goods-page request for SortActivity, where loadType "refresh" replaces the list and
 * "load" appends to it. Success parses the JSON array into GoodsBean items and allows pulling both
 * ways again, and a body of exactly "[]" leaves the list untouched. Failure shows the alert text
 * only when nothing is listed yet.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.tortatia.ndb.bean.GoodsBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

class SortResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
	final String loadType;
	final SortActivity activity;

	SortResponseHandler(SortActivity activity,String loadType) {
		this.activity = activity;
		this.loadType = loadType;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		activity.alertText.setVisibility(View.GONE);
		activity.lv.setMode(Mode.BOTH);
		activity.firstLoad = false;
		String result = new String(responseBody);
		// Clearing happens only for a non-empty refresh reply, so an empty refresh keeps the old
		// items on screen.
		if (!result.equals("[]")) {
			if (loadType.equals("refresh")) {
				activity.goodsList.clear();
			}
			Type type = new GoodsListTypeToken(this).getType();
			ArrayList<GoodsBean> goodsList = new com.google.gson.Gson().fromJson(result, type);
			activity.goodsList.addAll(goodsList);
			activity.adapter.notifyDataSetChanged();
		}
		activity.lv.onRefreshComplete();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		// Only a failed "load" lowers pageNum by one; a failed refresh leaves it unchanged.
		if (loadType.equals("load")) {
			activity.pageNum--;
		}
		if (activity.goodsList.size() == 0) {
			activity.alertText.setVisibility(View.VISIBLE);
		}
		activity.lv.onRefreshComplete();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The full-screen progress and the pull lock apply only while firstLoad is set; success
		// always clears that flag.
		if (activity.firstLoad) {
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.lv.setMode(Mode.DISABLED);
		}
		activity.alertText.setVisibility(View.GONE);
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// onFinish runs after success and after failure, so the progress bar is hidden either way.
		activity.progressBar.setVisibility(View.GONE);
	}

}
