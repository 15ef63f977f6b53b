/*
 * Reacts to a delete-address reply: when the JSON result field reads "success", the row at the
 * stored index leaves DeliveryAddressActivity.addresses and the adapter redraws; any other result
 * only shows a failure toast.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除收货地址后响应
 */

class AddressDeleteResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final DeliveryAddressActivity activity;
    /**
     * Index of the row being deleted, fixed when the request was made.
     */
    final int position;

    AddressDeleteResponseHandler(DeliveryAddressActivity activity, int position) {
        this.activity=activity;
        this.position=position;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String str=new String(response);
        Log.e("my","AddressList="+str);
        // A body of exactly "[]" is ignored: no toast and no change to the list.
        if(!str.equals("[]")){
            try {
                JSONObject jsonObject=new JSONObject(str);
                if(jsonObject.getString("result").equals("success")){
                    Toast.makeText(activity,"删除成功", Toast.LENGTH_SHORT).show();
                    activity.addresses.remove(position);
                    activity.adapter.notifyDataSetChanged();
                }
                else{
                    Toast.makeText(activity,"删除失败",Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A missing result key also lands here, since getString throws JSONException; the
                // row stays and no toast is shown.
                e.printStackTrace();
            }
        }
    }

    /**
     * A failed request is shown and the row is kept.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
        Toast.makeText(activity,"删除失败",Toast.LENGTH_SHORT).show();

    }
}
