/*
 * Holds the views of one cart row, looked up by id once when the holder is created, so
 * ShoppingCarAdapter.bindItem can set them on each bind without searching again.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortatia.ndb.R;

class ShoppingCarViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
	/**
	 * Reference to the owning adapter; this class does not read it.
	 */
	final ShoppingCarAdapter adapter;
	CheckBox checkBox;
	ImageView deleteImage, goodsImage, decreaseImage, addImage;
	TextView descriptionText, priceText, countText;
	/**
	 * The adapter hides editLayout in delete mode and shows it otherwise, along with the checkbox.
	 */
	LinearLayout editLayout;

	public ShoppingCarViewHolder(ShoppingCarAdapter adapter,
			final View itemView) {
		super(itemView);
		this.adapter = adapter;
		checkBox = (CheckBox) itemView.findViewById(R.id.check_box_select);
		deleteImage = (ImageView) itemView.findViewById(R.id.image_delete);
		goodsImage = (ImageView) itemView.findViewById(R.id.image_goods);
		decreaseImage = (ImageView) itemView.findViewById(R.id.image_decrease);
		addImage = (ImageView) itemView.findViewById(R.id.image_add);
		descriptionText = (TextView) itemView
				.findViewById(R.id.text_goods_description);
		priceText = (TextView) itemView.findViewById(R.id.text_price);
		countText = (TextView) itemView.findViewById(R.id.text_number);
		editLayout = (LinearLayout) itemView.findViewById(R.id.layout_edit);
	}
}
