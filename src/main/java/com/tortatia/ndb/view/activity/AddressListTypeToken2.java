package com.tortatia.ndb.view.activity;

import com.tortatia.ndb.bean.AddressBean;

import java.util.List;

/**
 * Carries the generic type List<AddressBean> for Gson deserialisation.
 */
class AddressListTypeToken2 extends com.google.gson.reflect.TypeToken<List<AddressBean>> {
	final AddressListResponseHandler2 responseHandler;
	AddressListTypeToken2(AddressListResponseHandler2 responseHandler) {
		this.responseHandler = responseHandler;
	}
}
