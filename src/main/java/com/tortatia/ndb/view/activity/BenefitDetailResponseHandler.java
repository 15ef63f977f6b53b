/*
 * Drives the benefit detail screen through one HTTP request's lifecycle. onStart shows the
 * progress bar and hides the alert. onSuccess either shows a no-data toast or parses the body with
 * Gson into the activity's newsDetail and calls showNews. onFailure shows the error message and
 * brings the alert text back. onFinish hides the progress bar again.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.view.View;
import android.widget.Toast;

import com.tortatia.ndb.bean.BenefitNewsDetailBean;

class BenefitDetailResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final BenefitDetailActivity activity;

    BenefitDetailResponseHandler(BenefitDetailActivity source) {
        activity = source;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        activity.alertText.setVisibility(View.GONE);
        String result = new String(responseBody);
        // A body that is exactly the empty JSON array means no detail exists, so nothing is parsed
        // and the current content is left as it is.
        if (result.equals("[]")) {
            Toast.makeText(activity, "暂无数据", Toast.LENGTH_SHORT).show();
        } else {
            activity.newsDetail = new com.google.gson.Gson().fromJson(result, BenefitNewsDetailBean.class);
            activity.showNews();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toast.makeText(activity, "error:" + error.getMessage(), Toast.LENGTH_SHORT).show();
        // The alert text becomes visible only on failure, and the binding wires it to the
        // activity's to method.
        activity.alertText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.alertText.setVisibility(View.GONE);
    }

    @Override
    public void onFinish() {
        // onFinish runs after both success and failure, so the progress bar shown in onStart is
        // always hidden again.
        super.onFinish();
        activity.progressBar.setVisibility(View.GONE);
    }
}
