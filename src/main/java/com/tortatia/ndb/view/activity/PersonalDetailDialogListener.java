/*
 * Turns a choice in a list dialog on the personal detail screen into an action, picked by the id
 * of the view that opened the dialog. For the head image row, entry 0 opens the gallery and any
 * other entry captures a photo. For the sex row, the chosen text is saved as human_sex.
 */
package com.tortatia.ndb.view.activity;

import android.content.DialogInterface;

import com.tortatia.ndb.R;

class PersonalDetailDialogListener implements DialogInterface.OnClickListener {
  final String[] items;

  final int viewId;

  final PersonalDetailActivity activity;

  PersonalDetailDialogListener(PersonalDetailActivity activity, int viewId, String[] items) {
    this.activity = activity;
    this.viewId = viewId;
    this.items = items;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (viewId) {
      case R.id.auto_relative_layout_head_img:
        if (which==0){
          activity.pickImageFromGallery();
        }else{
          activity.captureImage();
        }
        break;
      case R.id.detail_sex:
        // which indexes items directly, so items must be the same array the dialog listed.
        activity.updatePersonalInfo("human_sex", items[which]);
        break;
      default:
    }
  }
}
