/*
 * Binds ShoppingCarActivity's goodsList to a RecyclerView of cart rows. Each bind reads the row's
 * bean, sets the checkbox from checkedIds, loads the image with Picasso, and shows the name, price
 * and count. It also attaches fresh listeners for quantity change, for checking and, in delete
 * mode, for removal. The bean's delete flag switches the row between the delete icon and the
 * checkbox with the quantity controls.
 */
package com.tortatia.ndb.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.ShoppingCarBean;
import com.squareup.picasso.Picasso;

class ShoppingCarAdapter extends android.support.v7.widget.RecyclerView.Adapter {
	final ShoppingCarActivity activity;

	ShoppingCarAdapter(ShoppingCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getItemCount() {
		return activity.goodsList.size();
	}

	@Override
	public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return inflateItemView(viewGroup, viewType);
	}

	@Override
	public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int i) {
		// The cast holds because onCreateViewHolder returns a ShoppingCarViewHolder every time.
		bindItem((ShoppingCarViewHolder) holder, i);

	}

	public void bindItem(ShoppingCarViewHolder holder, int i) {
		final ShoppingCarBean bean = activity.goodsList.get(i);
		// The new listener is attached before setChecked, so a recycled holder's old listener
		// cannot change checkedIds for another bean; if setChecked changes the state, this
		// listener sees the id already present or absent and leaves checkedIds as it is.
		holder.checkBox.setOnCheckedChangeListener(new ItemCheckChangeListener(
				this, bean));

		// 根据选中集合判断是否被选中
		if (activity.checkedIds.contains(bean.getProductId())) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
		// 设置商品图片
		Picasso.with(activity.getApplicationContext())
				.load(bean.getPicPath()).into(holder.goodsImage);
		// 设置商品属性
		holder.descriptionText.setText(bean.getProductName());
		// 设置商品价格
		holder.priceText.setText("¥" + bean.getBazaarPrice());
		holder.countText.setText(bean.getCount());
		// +号按钮监听
		holder.addImage
				.setOnClickListener(new QuantityChangeListener(
						activity, 1, holder.countText,
						holder.decreaseImage, holder.addImage, bean
								.getProductId()));
		// -号按钮监听
		holder.decreaseImage
				.setOnClickListener(new QuantityChangeListener(
						activity, 0, holder.countText,
						holder.decreaseImage, holder.addImage, bean
								.getProductId()));
		// 如果当前处于编辑状态则显示删除按钮
		if (bean.isDelete()) {
			holder.deleteImage.setVisibility(View.VISIBLE);
			holder.checkBox.setVisibility(View.INVISIBLE);
			holder.editLayout.setVisibility(View.INVISIBLE);
			// 删除按钮监听
			holder.deleteImage
					.setOnClickListener(new DeleteProductClickListener(
							activity, bean.getProductId(),
							holder.deleteImage));
		} else {
			// Outside delete mode the delete icon keeps whatever listener it had, but it stays
			// invisible.
			holder.deleteImage.setVisibility(View.INVISIBLE);
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.editLayout.setVisibility(View.VISIBLE);
		}
	}

	public ShoppingCarViewHolder inflateItemView(ViewGroup parent,
			int type) {
		// Inflating against the parent keeps the root's layout params from the item XML.
		View goodsLayout = LayoutInflater.from(
				activity.getApplicationContext()).inflate(
				R.layout.item_shopping_car, parent, false);
		return new ShoppingCarViewHolder(this, goodsLayout);
	}
}
