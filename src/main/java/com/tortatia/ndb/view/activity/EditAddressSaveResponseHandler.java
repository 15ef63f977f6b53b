/*
 * Handles the reply to saving edits to an existing delivery address. The save button is disabled
 * when the request starts; a "success" result shows a toast and finishes EditAddressActivity,
 * while a failed request or another result shows a failure toast and re-enables save.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存修改过的收货地址后响应
 */

class EditAddressSaveResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final EditAddressActivity activity;

    EditAddressSaveResponseHandler(EditAddressActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String str = new String(response);
        // An exact "[]" reply is ignored, so the button stays disabled and nothing is shown.
        if (!str.equals("[]")) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                // Only "success" closes the screen; anything else lets save be tapped again.
                if (jsonObject.getString("result").equals("success")) {
                    Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
                    activity.buttonSave.setEnabled(true);
                }
            } catch (JSONException e) {
                // Parse errors, including a missing result key, re-enable save silently.
                e.printStackTrace();
                activity.buttonSave.setEnabled(true);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
        Toast.makeText(activity, "修改失败,请检查您的网络连接", Toast.LENGTH_SHORT).show();
        activity.buttonSave.setEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.buttonSave.setEnabled(false);
    }

}
