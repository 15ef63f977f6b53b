/*
 * A dialog button handler that fills the supplied intent with a tel: URI, built from the
 * mine_text_phone string, and starts it. The intent's action decides whether the number is dialed
 * or only shown.
 */
package com.tortatia.ndb.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tortatia.ndb.R;

class CallPhoneClickListener implements DialogInterface.OnClickListener {
  final GoodDetailActivity activity;

  final Intent intent;

  CallPhoneClickListener(GoodDetailActivity goodDetailActivity, Intent intent) {
    activity = goodDetailActivity;
    this.intent = intent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    intent.setData(Uri.parse("tel:" + activity.getString(R.string.mine_text_phone)));
    activity.startActivity(intent);
  }
}
