/*
 * Forwards a debounced click on the text_save_personal_info view to EditPersonalInfoActivity.to,
 * the same method the back button's listener calls with its own view.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

class EditPersonalInfoSaveClickListener extends butterknife.internal.DebouncingOnClickListener {
  final EditPersonalInfoBinder binder;
  final EditPersonalInfoActivity activity;

  EditPersonalInfoSaveClickListener(EditPersonalInfoBinder binder, EditPersonalInfoActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.to(view);
  }
}
