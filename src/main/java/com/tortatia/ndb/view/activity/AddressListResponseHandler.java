package com.tortatia.ndb.view.activity;

import a.a.a.a.e_2;

import android.view.View;

import java.lang.reflect.Type;

/**
 * 获取收货地址列表后响应
 */

class AddressListResponseHandler extends com.c.a.a.g {

    /**
     * The owning screen; this handler switches its list, progress and failure views.
     */
    final DeliveryAddressActivity activity;

    AddressListResponseHandler(DeliveryAddressActivity activity) {
        this.activity=activity;
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] response) {
        // List and add button become visible even when the body is "[]", so an empty list shows
        // only the add button.
        activity.listViewAddress.setVisibility(View.VISIBLE);
        activity.textAddAddress.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        activity.textConnectFail.setVisibility(View.GONE);
        String str=new String(response);
        if(!str.equals("[]")){
            // The token object carries the generic List<AddressBean> type that a bare class
            // literal would lose.
            Type type = new AddressListTypeToken(this).b();
            activity.addresses = activity.gson.a(str, type);
            // The default address is moved first before the adapter is built.
            activity.addresses=activity.sortDefaultFirst(activity.addresses);
            activity.initAdapter();
        }
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] response, Throwable throwable) {
        // Only the connection-failure text stays visible.
        activity.listViewAddress.setVisibility(View.GONE);
        activity.textAddAddress.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.GONE);
        activity.textConnectFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void c() {
        // The base class body runs first, then the loading state is shown: only the progress bar
        // is visible.
        super.c();
        activity.listViewAddress.setVisibility(View.GONE);
        activity.textAddAddress.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.textConnectFail.setVisibility(View.GONE);
    }

}
