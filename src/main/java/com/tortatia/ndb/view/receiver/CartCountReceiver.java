/*
 * Keeps the cart badge in step with getIn and getOut broadcasts. On getIn it posts the logged-in
 * user's id, and CartCountHandler shows the returned count. On getOut it detaches the badge from
 * its view. badge, badgeTarget and context are package fields shared with the handler, and the
 * handler may create the badge.
 */
package com.tortatia.ndb.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.li.util.LoginHelper;
import com.loopj.android.http.RequestParams;
import com.tortatia.ndb.NetworkHelper;

public class CartCountReceiver extends BroadcastReceiver {
    ImageView badgeTarget;
    /**
     * Stays null until the first successful count reply, unless a badge was passed in.
     */
    com.jauker.widget.BadgeView badge;
    Context context;

    public CartCountReceiver(ImageView badgeTarget, com.jauker.widget.BadgeView badge, Context context) {
        this.badgeTarget = badgeTarget;
        this.badge = badge;
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // 收到 getIn 时刷新购物车计数，收到 getOut 时移除角标
            // On getIn refresh the shopping cart count, on getOut detach the badge.
            if (action.equals("getIn")) {
                refreshCartCount();
            } else if (action.equals("getOut")) {
                // The null check is needed because the badge only exists after a count reply has
                // come.
                if (badge != null)
                    badge.setTargetView(null);
            }
        }
    }

    /**
     * 获取当前的购物车计数
     * Get the current shopping cart count
     */
    private void refreshCartCount() {
        // No request is sent while logged out, so the badge keeps whatever it last showed.
        if (LoginHelper.isLoggedIn(context)) {
            RequestParams params = new RequestParams();
            params.put("humanId", LoginHelper.getUserId(context));
            NetworkHelper.post("http://www.farmshop.example/shop/ws/indent/selectProCountFromCart", params, new CartCountHandler(CartCountReceiver.this));
        }
    }
}
