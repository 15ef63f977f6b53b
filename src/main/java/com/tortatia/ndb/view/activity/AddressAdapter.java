/*
 * Feeds AddressListActivity's addresses list into a list view, reading that list on every call so
 * the rows follow it once the adapter is notified. Each row shows contact, phone, area and
 * detailed address, and row views are reused through a holder kept in the view tag.
 */
package com.tortatia.ndb.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.AddressBean;

class AddressAdapter extends BaseAdapter {
	final AddressListActivity activity;

	AddressAdapter(AddressListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AddressListViewHolder holder = null;
		// A null convertView means there is no row to recycle, so one is inflated, its four text
		// views are looked up once and the holder is stored in the tag; otherwise the tag already
		// holds that holder.
		if (convertView == null) {
			holder = new AddressListViewHolder(this);

			convertView = LayoutInflater.from(activity.getApplicationContext())
					.inflate(R.layout.item_address, null);
			holder.textContact = (TextView) convertView.findViewById(R.id.text_contact);
			holder.textPhone = (TextView) convertView.findViewById(R.id.text_phone);
			holder.textArea = (TextView) convertView.findViewById(R.id.text_area);
			holder.textAddress = (TextView) convertView.findViewById(R.id.text_address);
			convertView.setTag(holder);
		} else {
			holder = (AddressListViewHolder) convertView.getTag();
		}
		AddressBean bean = activity.addresses.get(position);
		holder.textContact.setText(bean.getAddresseeName());
		holder.textPhone.setText(bean.getAddresseePhone());
		holder.textArea.setText(bean.getAddresseeArea());
		holder.textAddress.setText(bean.getDetailAddress());
		return convertView;
	}
}
