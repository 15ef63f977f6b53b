/*
 * Dialog button handler that points the fragment's shared dialIntent at a "tel:" URI built from
 * phone and starts it, whatever button value arrives.
 */
package com.tortatia.ndb.view.fragment;

import android.content.DialogInterface;
import android.net.Uri;

class CallPhoneClickListener implements DialogInterface.OnClickListener {
  final MineFragment fragment;
  final String phone;
  CallPhoneClickListener(MineFragment fragment, String phone) {
    this.fragment = fragment;
    this.phone = phone;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.dialIntent.setData(Uri.parse("tel:" + phone));
    fragment.startActivity(fragment.dialIntent);
  }
}
