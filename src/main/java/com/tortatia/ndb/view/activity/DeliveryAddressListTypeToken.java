/*
 * Gson reads the List<AddressBean> type from this TypeToken subclass's generic superclass, so one
 * instance yields the element type that fromJson needs.
 */
package com.tortatia.ndb.view.activity;

import com.tortatia.ndb.bean.AddressBean;

import java.util.List;

class DeliveryAddressListTypeToken extends com.google.gson.reflect.TypeToken<List<AddressBean>> {
    final DeliveryAddressListResponseHandler owner;

    DeliveryAddressListTypeToken(DeliveryAddressListResponseHandler owner) {
        super();
        this.owner = owner;
    }
}
