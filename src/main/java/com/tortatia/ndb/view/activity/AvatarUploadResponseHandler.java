/*
 * Handles the asynchronous result of uploading a new avatar bitmap for the personal detail screen.
 * The activity's progress bar is shown in onStart and hidden in onFinish. On success the profile
 * is reloaded and a "login" broadcast is sent; on failure a toast shows the status code.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

class AvatarUploadResponseHandler extends AsyncHttpResponseHandler {
  final PersonalDetailActivity activity;

  final Bitmap bitmap;

  AvatarUploadResponseHandler(PersonalDetailActivity activity, Bitmap bitmap) {
    this.activity = activity;
    this.bitmap = bitmap;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    System.out.println("success");
    activity.loadPersonalInfo();
    Intent intent = new Intent("login");
    activity.sendBroadcast(intent);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    Toast.makeText(activity.getApplicationContext(), "头像上传失败,请检查网络连接" + statusCode, Toast.LENGTH_SHORT).show();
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
    // The bitmap is recycled in onFinish, which runs after both success and failure, so it must
    // not be drawn or reused after the upload ends.
    bitmap.recycle();
  }
}
