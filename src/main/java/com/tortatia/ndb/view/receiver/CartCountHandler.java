/*
 * Handles the cart-count reply for CartCountReceiver. It makes the receiver's badge on first use,
 * reads "pcount" from the JSON body, and shows that number on the receiver's target image.
 */
package com.tortatia.ndb.view.receiver;

import cz.msebera.android.httpclient.Header;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class CartCountHandler extends AsyncHttpResponseHandler {
    final CartCountReceiver receiver;

    CartCountHandler(CartCountReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        // The badge is made here on the first successful reply and stored on the receiver, so
        // later replies reuse it.
        if (receiver.badge == null) {
            receiver.badge = new com.jauker.widget.BadgeView(receiver.context);
        }
        String result = new String(bytes);
        try {
            JSONObject jsonObject = new JSONObject(result);
            String pcount = jsonObject.getString("pcount");
            receiver.badge.setTargetView(receiver.badgeTarget);
            // parseInt throws NumberFormatException if pcount is not a whole number, and the
            // JSONException catch does not cover that.
            receiver.badge.setBadgeCount(Integer.parseInt(pcount));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request leaves the badge showing what it showed before.
     */
    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
    }
}
