/*
 * Tracks a request that adds a new delivery address and keeps EditAddressActivity's save button
 * from submitting twice: onStart disables it and the failure paths turn it back on. Success shows
 * a toast and closes the screen.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加新的收货地址后响应
 */

class EditAddressAddResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final EditAddressActivity activity;

    EditAddressAddResponseHandler(EditAddressActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String str = new String(response);
        // A "[]" body skips all branches, leaving the save button disabled and the screen open
        // with no message.
        if (!str.equals("[]")) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(str);
                // Only "success" closes the screen; anything else lets save be tapped again.
                if (jsonObject.getString("result").equals("success")) {
                    Toast.makeText(activity, "添加成功", Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, "添加失败,请检查您的网络", Toast.LENGTH_SHORT).show();
                    activity.buttonSave.setEnabled(true);
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing result key also re-enables save, though no toast is
                // shown.
                e.printStackTrace();
                activity.buttonSave.setEnabled(true);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
        Toast.makeText(activity, "添加失败,请检查您的网络连接", Toast.LENGTH_SHORT).show();
        activity.buttonSave.setEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.buttonSave.setEnabled(false);
    }

}
