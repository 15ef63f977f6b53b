/*
 * Fills UserInfoReceiver's user views from the personal-information reply. It parses the body into
 * a HumanBean with Gson, sets the nickname, loads the avatar when a path is given, and hides the
 * login prompt.
 */
package com.tortatia.ndb.view.receiver;

import cz.msebera.android.httpclient.Header;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.HumanBean;
import com.squareup.picasso.Picasso;

class HumanInfoHandler extends AsyncHttpResponseHandler {

    final UserInfoReceiver receiver;
    final Context context;

    HumanInfoHandler(UserInfoReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        // new String(bytes) decodes with the platform's default charset.
        String result = new String(bytes);
        Gson gson = new Gson();
        HumanBean human = gson.fromJson(result, HumanBean.class);
        // 填充登录后的用户信息：
        // 显示用户名、加载头像（加载失败时显示默认头像）、隐藏提示
        //
        // Populate the user information after login:
        // Display the user name, load the avatar (the default avatar is shown if loading fails),
        // Hide prompt
        receiver.userNameText.setText(human.getHuman_nickname());
        // A null or empty path skips Picasso, so the head image keeps what it had, such as the
        // default icon set on logout.
        if (human.getHuman_head_path() != null && !human.getHuman_head_path().equals(""))
            Picasso.with(context).load(human.getHuman_head_path())
                    .error(R.drawable.icon_circle).placeholder(R.drawable.icon_circle)
                    .into(receiver.headImage);
        receiver.tipText.setVisibility(View.GONE);
    }

    /**
     * A failed request leaves the name, avatar and prompt as they were.
     */
    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
    }
}
