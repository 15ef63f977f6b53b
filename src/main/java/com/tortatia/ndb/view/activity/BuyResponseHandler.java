/*
 * Reads the server reply as JSON, and its addressAmount picks the next step: open
 * OrderDetailActivity, or ask the user to add an address first. The buy button is re-enabled on
 * network failure, on a JSON error, or when the address dialog is dismissed. On the order path it
 * stays disabled.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.content.Intent;

import com.tortatia.ndb.R;

import org.json.JSONException;
import org.json.JSONObject;

class BuyResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
  final GoodDetailActivity activity;

  BuyResponseHandler(GoodDetailActivity goodDetailActivity) {
    activity = goodDetailActivity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String str = new String(responseBody);
    try {
      JSONObject object = new JSONObject(str);
      // addressAmount arrives as a string: "0" parses to 0 and shows the dialog, while "2" opens
      // the order screen.
      int addressAmount = Integer.parseInt(object.getString("addressAmount"));
      if(addressAmount == 0) {
        android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(activity);
        // This dismiss listener is what restores textBuy on the dialog path, whichever button
        // closes it.
        dialog.setOnDismissListener(new AddressDialogDismissListener(this));
        dialog.setTitle("温馨提示")
            .setMessage("您还未有收货地址是否前往添加?")
            .setNegativeButton(activity.getString(R.string.cancel), null)
            .setPositiveButton(activity.getString(R.string.confirm), new AddAddressDialogClickListener(this));

        dialog.create().show();
      }else {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // productId is sent as a string, and the count is fixed at one item.
        intent.putExtra("productId", activity.productId + "");
        intent.putExtra("pcount", 1);
        activity.startActivity(intent);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      activity.textBuy.setEnabled(true);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    com.li.util.ToastUtil.showToast(activity, "请检查您的网络连接", true);
    activity.textBuy.setEnabled(true);
  }
}
