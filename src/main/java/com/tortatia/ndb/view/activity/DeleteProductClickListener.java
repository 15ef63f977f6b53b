package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ImageView;

import com.tortatia.ndb.R;

/**
 * Asks for confirmation before a cart item is deleted; the server request is sent only from the
 * confirm button.
 */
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

		android.support.v7.a.t dialog = new android.support.v7.a.t(activity);
		dialog.a("温馨提示").b("是否删除商品")
				.b(activity.getString(R.string.cancel), null)
				.a(activity.getString(R.string.confirm),
						new DeleteProductConfirmListener(this));
		dialog.b().show();
	}

}
