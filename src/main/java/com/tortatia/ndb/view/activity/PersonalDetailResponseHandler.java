/*
 * Shows the user's profile on the personal detail screen from an HTTP response. A body of exactly
 * "{}" counts as an expired login: a "logout" broadcast is sent, stored login info is cleared, the
 * login screen starts and this activity finishes. Any other body is parsed with Gson as a
 * HumanBean, and its head image, nickname, sex and signature are shown. The progress bar is
 * visible from onStart to onFinish, and a failure only shows a toast.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.li.util.LoginHelper;
import com.li.views.PersonalDetailView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.HumanBean;
import com.squareup.picasso.Picasso;

class PersonalDetailResponseHandler extends AsyncHttpResponseHandler {
  final PersonalDetailActivity activity;

  PersonalDetailResponseHandler(PersonalDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String str = new String(responseBody);
    // The comparison is exact, so a body such as "{ }" goes to the parsing branch instead.
    if (str.equals("{}")) {
      Intent intent = new Intent("logout");
      activity.sendBroadcast(intent);
      LoginHelper.clearLoginInfo(activity.getApplicationContext());
      activity.startActivity(new Intent(activity.getApplicationContext(), LoginActivity.class));
      Toast.makeText(activity.getApplicationContext(), "用户信息过期,请重新登陆", Toast.LENGTH_SHORT).show();
      activity.finish();
    } else {
      HumanBean humanBean = new Gson().fromJson(str, HumanBean.class);
      // An empty or null head path shows the bundled circle icon instead of a Picasso load.
      if (TextUtils.isEmpty(humanBean.getHuman_head_path())) {
        activity.ivHead.setImageResource(R.drawable.icon_circle);
      } else {
        Picasso.with(activity.getApplicationContext()).load(humanBean.getHuman_head_path()).into(activity.ivHead);
      }
      // Each row is a PersonalDetailView with its own item_tv_content text view. The lookup is
      // scoped to the row so that the three rows, which share that inner id, don't collide.
      TextView tvNickName = (TextView) ((PersonalDetailView) activity.findViewById(R.id.detail_nick_name)).findViewById(R.id.item_tv_content);
      tvNickName.setText(humanBean.getHuman_nickname());
      TextView tvGender = (TextView) ((PersonalDetailView) activity.findViewById(R.id.detail_sex)).findViewById(R.id.item_tv_content);
      tvGender.setText(humanBean.getHuman_sex());
      TextView tvSign = (TextView) ((PersonalDetailView) activity.findViewById(R.id.detail_signature)).findViewById(R.id.item_tv_content);
      tvSign.setText(humanBean.getHuman_signature());
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    Toast.makeText(activity.getApplicationContext(), "数据更新失败", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onStart() {
    super.onStart();
    activity.progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onFinish() {
    super.onFinish();
    activity.progressBar.setVisibility(View.GONE);
  }
}
