/*
 * Loads the delivery address list into DeliveryAddressActivity and sets which of its four views
 * show at each phase: onStart shows only the progress bar, success shows the list and the add
 * text, and failure shows only the retry text. On success, a non-empty JSON body is parsed into
 * the activity's addresses, reordered by sortDefaultFirst and then given to initAdapter.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.view.View;

import java.lang.reflect.Type;

/**
 * 获取收货地址列表后响应
 */

class DeliveryAddressListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final DeliveryAddressActivity activity;

    DeliveryAddressListResponseHandler(DeliveryAddressActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        activity.listViewAddress.setVisibility(View.VISIBLE);
        activity.textAddAddress.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        activity.textConnectFail.setVisibility(View.GONE);
        String str=new String(response);
        // A body of exactly "[]" skips parsing, so addresses and the adapter keep whatever they
        // held before.
        if(!str.equals("[]")){
            Type type = new DeliveryAddressListTypeToken(this).getType();
            activity.addresses = activity.gson.fromJson(str, type);
            // Sorting happens before initAdapter so that the adapter is built over the reordered
            // list.
            activity.addresses=activity.sortDefaultFirst(activity.addresses);
            activity.initAdapter();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
        activity.listViewAddress.setVisibility(View.GONE);
        activity.textAddAddress.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.GONE);
        activity.textConnectFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.listViewAddress.setVisibility(View.GONE);
        activity.textAddAddress.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.textConnectFail.setVisibility(View.GONE);
    }

}
