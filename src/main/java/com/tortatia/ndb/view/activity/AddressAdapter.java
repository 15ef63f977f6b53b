package com.tortatia.ndb.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.AddressBean;

/**
 * Lists the saved addresses and reuses row views through the holder stored in the tag.
 */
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewsViewHolder holder = null;
		// A new row gets its views looked up once; a recycled row reads them back from its tag.
		if (convertView == null) {
			holder = new NewsViewHolder(this);

			convertView = LayoutInflater.from(activity.getApplicationContext())
					.inflate(R.layout.item_address, null);
			// The holder's field names do not match the data; they hold contact name, phone, area
			// and detailed address.
			holder.titleText = (TextView) convertView.findViewById(R.id.text_contact);
			holder.sourceText = (TextView) convertView.findViewById(R.id.text_phone);
			holder.timeText = (TextView) convertView.findViewById(R.id.text_area);
			holder.contentText = (TextView) convertView.findViewById(R.id.text_address);
			convertView.setTag(holder);
		} else {
			holder = (NewsViewHolder) convertView.getTag();
		}
		// Every row is filled again each time, since a recycled row still shows the old entry's
		// data.
		AddressBean bean = activity.addresses.get(position);
		holder.titleText.setText(bean.getAddresseeName());
		holder.sourceText.setText(bean.getAddresseePhone());
		holder.timeText.setText(bean.getAddresseeArea());
		holder.contentText.setText(bean.getDetailAddress());
		return convertView;
	}
}
