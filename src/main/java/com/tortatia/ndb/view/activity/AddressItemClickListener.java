/*
 * Tapping an address row posts that address as the new delivery address of the activity's current
 * order, and UpdateAddressResponseHandler handles the reply with the same bean.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.bean.AddressBean;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
	final AddressListResponseHandler handler;

	AddressItemClickListener(AddressListResponseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes the addresses list directly, the same way AddressAdapter.getItem
		// does.
		AddressBean bean = handler.activity.addresses.get(position);

		// The request carries the order id plus the four address fields, under the parameter names
		// the server expects.
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("orderId", handler.activity.orderId);
		params.put("receivePerson", bean.getAddresseeName());
		params.put("receivePhone", bean.getAddresseePhone());
		params.put("addresseeArea", bean.getAddresseeArea());
		params.put("addresseeDetailedAddress", bean.getDetailAddress());
		NetworkHelper.post(
				"http://www.shop-server.example/app/ws/indent/updateAddressByOrderId",
				params, new UpdateAddressResponseHandler(this, bean));
	}
}
