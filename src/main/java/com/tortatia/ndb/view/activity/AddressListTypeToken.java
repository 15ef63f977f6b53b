/*
 * Subclassing TypeToken with List<AddressBean> keeps that generic type readable at runtime for
 * Gson deserialization.
 */
package com.tortatia.ndb.view.activity;

import com.tortatia.ndb.bean.AddressBean;

import java.util.List;

class AddressListTypeToken extends com.google.gson.reflect.TypeToken<List<AddressBean>> {
	final AddressListResponseHandler responseHandler;
	AddressListTypeToken(AddressListResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}
}
