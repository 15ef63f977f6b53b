package com.tortatia.ndb.view.activity;

import a.a.a.a.e_2;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加新的收货地址后响应
 */

class EditAddressAddResponseHandler extends com.c.a.a.g {

    final EditAddressActivity activity;

    EditAddressAddResponseHandler(EditAddressActivity activity) {
        this.activity=activity;
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] response) {
        String str = new String(response);
        // An empty array body is ignored, leaving the save button disabled.
        if (!str.equals("[]")) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(str);
                // Only "success" closes the screen. A missing "result" key raises JSONException,
                // which is only logged.
                if (jsonObject.getString("result").equals("success")) {
                    Toast.makeText(activity, "添加成功", Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, "添加失败,请检查您的网络", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void a(int statusCode, e_2[] headers, byte[] response, Throwable throwable) {
        Toast.makeText(activity, "添加失败,请检查您的网络连接", Toast.LENGTH_SHORT).show();
        // Re-enabled so the add can be retried.
        activity.buttonSave.setEnabled(true);
    }

    @Override
    public void c() {
        super.c();
        // Save is disabled while the request runs so one tap sends one request.
        activity.buttonSave.setEnabled(false);
    }

}
