/*
 * Binds EditPersonalInfoActivity to its layout: textRemind, textSave and editTextInfo are looked
 * up and stored on the activity, and the save text and back image each get a listener that calls
 * the activity's to method. unbind clears those fields and listeners and throws if run a second
 * time.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortatia.ndb.R;

public class EditPersonalInfoBinder<T extends EditPersonalInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach listeners; the back view has no activity field of its own.
   */
  private View viewBack;

  private View viewSave;

  protected EditPersonalInfoBinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    target.textRemind = finder.findRequiredViewAsType(source, R.id.tv_head_remind, "field 'textRemind'", TextView.class);
    view = finder.findRequiredView(source, R.id.text_save_personal_info, "field 'textSave' and method 'to'");
    target.textSave = finder.castView(view, R.id.text_save_personal_info, "field 'textSave'");
    viewSave = view;
    view.setOnClickListener(new EditPersonalInfoSaveClickListener(this, target));
    target.editTextInfo = finder.findRequiredViewAsType(source, R.id.edit_text_personal_info, "field 'editTextInfo'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
    viewBack = view;
    view.setOnClickListener(new EditPersonalInfoBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these leaves the activity with no reference to the layout's views.
    target.textRemind = null;
    target.textSave = null;
    target.editTextInfo = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
