package com.tortatia.ndb.view.receiver;

import a.a.a.a.e_2;

import com.c.a.a.g;

import org.json.JSONException;
import org.json.JSONObject;

class CartCountHandler extends g {
    final CartCountReceiver receiver;

    CartCountHandler(CartCountReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void a(int i, e_2[] headers, byte[] bytes) {
        if (receiver.badge == null) {
            receiver.badge = new com.b.a.a_2(receiver.context);
        }
        String result = new String(bytes);
        try {
            JSONObject jsonObject = new JSONObject(result);
            String pcount = jsonObject.getString("pcount");
            receiver.badge.setTargetView(receiver.badgeView);
            receiver.badge.setBadgeCount(Integer.parseInt(pcount));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(int i, e_2[] headers, byte[] bytes, Throwable throwable) {
    }
}
