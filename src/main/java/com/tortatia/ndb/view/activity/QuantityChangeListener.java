/*
 * Click handler for a cart row's plus or minus icon: it works out the new quantity from the
 * displayed count and passes it, with both icons, to ShoppingCarActivity.updateProductNumber.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class QuantityChangeListener implements View.OnClickListener {
	private int increase; // 1增加 0减少
	private TextView quantityText;
	private ImageView increaseImage, decreaseImage;
	private String productId;
	final ShoppingCarActivity activity;

	public QuantityChangeListener(ShoppingCarActivity activity, int increase, TextView quantity,
			ImageView reduce, ImageView add, String productId) {
		this.activity = activity;
		this.quantityText = quantity;
		this.increase = increase;
		this.decreaseImage = reduce;
		this.increaseImage = add;
		this.productId = productId;
	}

	@Override
	public void onClick(View v) {
		String quantity = quantityText.getText().toString();
		// 商品数量加1
		if (increase == 1) {
			quantity = "" + (Integer.parseInt(quantity) + 1);
		} else { // 商品数量减1
			// Decreasing stops at 1, so at "1" the click does nothing, while "3" becomes "2";
			// increasing has no upper limit here, so "3" becomes "4".
			if (Integer.parseInt(quantity) == 1) {
				return;
			}
			quantity = "" + (Integer.parseInt(quantity) - 1);
		}
		activity.updateProductNumber(productId, quantity, decreaseImage,
				increaseImage);
	}
}
