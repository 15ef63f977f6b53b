/*
 * Delete-icon handler for one cart row: it asks for confirmation in a dialog and, on confirm,
 * hands off to DeleteProductConfirmListener, which reads the product id and icon kept here.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ImageView;

import com.tortatia.ndb.R;

class DeleteProductClickListener implements View.OnClickListener {
	final ShoppingCarActivity activity;
	String productId;
	ImageView deleteImage;

	DeleteProductClickListener(ShoppingCarActivity activity,
			String productId, ImageView deleteImage) {
		this.activity = activity;
		this.productId = productId;
		this.deleteImage = deleteImage;
	}

	@Override
	public void onClick(View v) {

		// Cancel only closes the dialog, so no request is sent unless the user confirms.
		android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(activity);
		dialog.setTitle("温馨提示").setMessage("是否删除商品")
				.setNegativeButton(activity.getString(R.string.cancel), null)
				.setPositiveButton(activity.getString(R.string.confirm),
						new DeleteProductConfirmListener(this));
		dialog.create().show();
	}

}
