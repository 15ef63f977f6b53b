/*
 * Dials the number of the tapped row. The row position indexes activity.phoneList directly, so
 * that list must be in the same order as the rows shown.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the dialer with the tapped hotline's number.
 */
class PhoneItemClickListener implements AdapterView.OnItemClickListener {
  final PhoneActivity activity;

  PhoneItemClickListener(PhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
    // and the user still places the call.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + activity.phoneList.get(position).getNumber()));
    activity.startActivity(intent);
  }
}
