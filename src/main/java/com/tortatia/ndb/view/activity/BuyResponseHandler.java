package com.tortatia.ndb.view.activity;

import a.a.a.a.e_2;

import android.content.Intent;

import com.tortatia.ndb.R;

import org.json.JSONException;
import org.json.JSONObject;

class BuyResponseHandler extends com.c.a.a.g {
  final GoodDetailActivity activity;

  BuyResponseHandler(GoodDetailActivity goodDetailActivity) {
    activity = goodDetailActivity;
  }

  @Override
  public void a(int statusCode, e_2[] headers, byte[] responseBody) {
    String str = new String(responseBody);
    try {
      JSONObject object = new JSONObject(str);
      // addressAmount is sent as a string and parsed to an int here.
      int addressAmount = Integer.parseInt(object.getString("addressAmount"));
      // With no saved address, the user is offered the chance to add one instead of going on to
      // the order.
      if(addressAmount == 0) {
        android.support.v7.a.t dialog = new android.support.v7.a.t(activity);
        // However the dialog closes, the buy button is enabled again.
        dialog.a(new AddressDialogDismissListener(this));
        dialog.a("温馨提示")
            .b("您还未有收货地址是否前往添加?")
            .b(activity.getString(R.string.cancel), null)
            .a(activity.getString(R.string.confirm), new AddAddressDialogClickListener(this));

        dialog.b().show();
      }else {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // productId is passed as a String, while pcount is an int fixed at 1.
        intent.putExtra("productId", activity.productId + "");
        intent.putExtra("pcount", 1);
        activity.startActivity(intent);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void a(int statusCode, e_2[] headers, byte[] responseBody, Throwable error) {
    com.li.b.d.a(activity, "请检查您的网络连接", true);
    // Buy is enabled again so the user can retry after a network failure.
    activity.textBuy.setEnabled(true);
  }
}
