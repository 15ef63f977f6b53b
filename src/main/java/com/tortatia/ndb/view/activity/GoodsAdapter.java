/*
 * Fills one SortActivity goods row from a GoodsBean through the CommonAdapter ViewHolder helpers:
 * image URL, name, comment-grade rating and two prices.
 */
package com.tortatia.ndb.view.activity;

import android.content.Context;

import com.li.adapter.CommonAdapter;
import com.li.adapter.ViewHolder;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.GoodsBean;

import java.util.List;

class GoodsAdapter extends CommonAdapter<GoodsBean> {
	final SortActivity activity;

	GoodsAdapter(SortActivity activity,Context context, List datas, int layoutId) {	
		super(context, datas, layoutId);
		this.activity = activity;
	}

	@Override
	public void convert(ViewHolder holder, GoodsBean t) {
		holder.setImageUrl(R.id.iv, t.getPicPath());
		holder.setText(R.id.tv_sort_name, t.getProductName());
		holder.setRating(R.id.rating_bar, t.getCommentGrade());
		// tv_price1 shows the bazaar price with a yuan sign, and tv_price2 shows the product price
		// labelled as the original price.
		holder.setText(R.id.tv_price1, "¥" + t.getBazaarPrice());
		holder.setText(R.id.tv_price2, "原价：¥" + t.getProductPrice());
	}
	
}
