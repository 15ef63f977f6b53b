package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.bean.AddressBean;

/**
 * Sets the order's delivery address to the tapped entry.
 */
class AddressItemClickListener implements AdapterView.OnItemClickListener {
	final AddressListResponseHandler2 handler;

	AddressItemClickListener(AddressListResponseHandler2 handler) {
		this.handler = handler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position maps directly to addresses because this list has no header row.
		AddressBean bean = handler.activity.addresses.get(position);

		com.c.a.a.z params = new com.c.a.a.z();
		params.a("orderId", handler.activity.orderId);
		params.a("receivePerson", bean.getAddresseeName());
		params.a("receivePhone", bean.getAddresseePhone());
		params.a("addresseeArea", bean.getAddresseeArea());
		params.a("addresseeDetailedAddress", bean.getDetailAddress());
		NetworkHelper.post(
				"http://www.shop-server.example/app/ws/indent/updateAddressByOrderId",
				params, new UpdateAddressResponseHandler(this, bean));
	}
}
