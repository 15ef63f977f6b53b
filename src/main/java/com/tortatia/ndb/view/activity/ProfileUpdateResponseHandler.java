/*
 * Handles the response to a profile field update on the personal detail screen. The progress bar
 * shows from onStart to onFinish. Success reloads the profile from the server so the screen shows
 * the stored values; failure only shows a toast and leaves the displayed values unchanged.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.view.View;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

class ProfileUpdateResponseHandler extends AsyncHttpResponseHandler {
  final PersonalDetailActivity activity;

  ProfileUpdateResponseHandler(PersonalDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    activity.loadPersonalInfo();
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    Toast.makeText(activity.getApplicationContext(), "信息更新失败,请检查网络连接", Toast.LENGTH_SHORT).show();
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
