/*
 * Handles the reply to a set-default-address request. A parsed reply shows a success or failure
 * toast, then the list is passed through sortDefaultFirst, stored back and redrawn; a network
 * failure instead makes the first row the sole default.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置默认收货地址后响应
 */

class AddressUpdateResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final DeliveryAddressActivity activity;

    AddressUpdateResponseHandler(DeliveryAddressActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String str = new String(response);
        if(!str.equals("[]")){
            try {
                JSONObject jsonObject=new JSONObject(str);
                if(jsonObject.getString("result").equals("success")){
                    Toast.makeText(activity,"修改成功", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(activity,"修改失败",Toast.LENGTH_SHORT).show();
                }
                // Because the success path never touches the flags, the ones set by onSetDefault
                // remain even when the server reports failure.
                activity.addresses=activity.sortDefaultFirst(activity.addresses);
                activity.adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] str, Throwable throwable) {
        Toast.makeText(activity,"error："+throwable.getMessage(), Toast.LENGTH_SHORT).show();
        Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
        // Flags are the strings "true" and "false"; with three rows and row 2 picked, this leaves
        // row 0 "true" and rows 1 and 2 "false". An empty list gets no default.
        for (int i=0;i<activity.addresses.size();i++){
            activity.addresses.get(i).setIsDefault("false");
        }
        if (activity.addresses.size()>0){
            activity.addresses.get(0).setIsDefault("true");
        }
        activity.adapter.notifyDataSetChanged();
    }
}
