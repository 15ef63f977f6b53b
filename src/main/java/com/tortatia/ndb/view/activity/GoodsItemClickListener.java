/*
 * Opens GoodDetailActivity for a tapped goods row, passing the product id as an int extra.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GoodsItemClickListener implements AdapterView.OnItemClickListener {
	final SortActivity activity;

	GoodsItemClickListener(SortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, GoodDetailActivity.class);
		// The list position runs one ahead of goodsList, so position 1 opens index 0; the id
		// string is parsed to an int.
		intent.putExtra("productId", Integer.parseInt(activity.goodsList.get(
				position - 1).getId()));
		activity.startActivity(intent);
	}
}
