package com.tortatia.ndb.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.li.util.LoginHelper;
import com.li.views.CircleImageView;
import com.loopj.android.http.RequestParams;
import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * CN：用户信息广播接收器
 * EN：user information broadcast receiver
 */

public class UserInfoReceiver extends BroadcastReceiver {
    private AutoLinearLayout loginLayout, logoutLayout;
    TextView userNameText, tipText;
    CircleImageView headImage;

    /**
     * Name and avatar views are looked up inside the login layout, so it must contain tv_user_name
     * and img_head. The tip text is passed in separately.
     */
    public UserInfoReceiver(AutoLinearLayout login, AutoLinearLayout logout, TextView textView) {
        this.loginLayout = login;
        this.logoutLayout = logout;
        userNameText = (TextView) login.findViewById(R.id.tv_user_name);
        headImage = (CircleImageView) login.findViewById(R.id.img_head);
        tipText = textView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // Each broadcast shows exactly one of the two layouts and hides the other.
            String action = intent.getAction();
            // 设置登录/登出布局的可见性
            // CN：登录后显示个人信息，登出后只显示登录/注册
            // EN：after login the personal information is displayed,
            //      after logout only log in / register is displayed.
            if (action.equals("login")) {
                loginLayout.setVisibility(View.VISIBLE);
                logoutLayout.setVisibility(View.GONE);
                // User details are requested again every time a login broadcast arrives.
                requestUserInfo(context);
            } else if (action.equals("logout")) {
                loginLayout.setVisibility(View.GONE);
                logoutLayout.setVisibility(View.VISIBLE);
                // 删除本地保存的登录信息，并清空个人信息界面
                // CN：删除本地保存的登录id，清空用户名与头像，并提示登录
                // EN: delete the local saved log-in information and clear the personal information interface,
                //     delete local saved log-in id, clear the user name and avatar, and prompt to log in.
                LoginHelper.clearLoginInfo(context);
                userNameText.setText("");
                headImage.setImageResource(R.drawable.icon_circle);
                tipText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void requestUserInfo(Context context) {
        RequestParams params = new RequestParams();
        // The user id is sent as a string parameter.
        params.put("humanId", "" + LoginHelper.getUserId(context));
        NetworkHelper.post(context, "http://www.farmshop.example/shop/ws/getPersonInformationForApp", params,
                new HumanInfoHandler(UserInfoReceiver.this, context));
    }
}
