/*
 * Generic list adapter over a List. For each row, getView gets a ViewHolder, which either inflates
 * layoutId or reuses the holder stored on a recycled view. It then passes that holder and the
 * row's item to the subclass's convert, which fills in the row.
 */
package com.li.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter{
	private  List<T> data;
	private  final int layoutId;
	private  Context context;
	
	public CommonAdapter(Context context, List<T> data, int layoutId) {
		super();
		this.layoutId = layoutId;
		this.data = data;
		this.context = context;
	}
	private ViewHolder getViewHolder(Context context,View convertView,int position,ViewGroup parent) {
		return ViewHolder.obtain(context, layoutId, convertView, position, parent);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so the same item gets a different id when the list
		// shifts.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = getViewHolder(context,convertView, position, parent);
		convert(holder, getItem(position));
		return holder.getConvertView();
	}

	public abstract void convert(ViewHolder holder, T item);
}
