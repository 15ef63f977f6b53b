/*
 * Connects EditAddressActivity to its layout: the constructor looks up each required view, stores
 * it in the activity's fields, and puts a listener on four clickable views that all lead to the
 * activity's to method. unbind reverses this, clearing the activity fields and listeners, and may
 * run only once per binder; a second call throws.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortatia.ndb.R;
import com.tortatia.ndb.comboviews.LayoutBackRemind;

public class EditAddressBinder<T extends EditAddressActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are also kept here, since two of them have no activity field and
   * unbind needs each one to remove its listener.
   */
  private View viewBack;

  private View viewSave;

  private View viewArea;

  private View viewAreaImg;

  protected EditAddressBinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text if the id is absent; castView then converts
    // the same view to buttonSave's declared type.
    view = finder.findRequiredView(source, R.id.edit_address_save, "field 'buttonSave' and method 'to'");
    target.buttonSave = finder.castView(view, R.id.edit_address_save, "field 'buttonSave'");
    viewSave = view;
    view.setOnClickListener(new EditAddressSaveClickListener(this, target));
    target.mNameTextView = finder.findRequiredViewAsType(source, R.id.edit_address_name, "field 'mNameTextView'", TextView.class);
    target.mPhoneTextView = finder.findRequiredViewAsType(source, R.id.edit_address_phone, "field 'mPhoneTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.edit_address_area, "field 'mAreaTextView' and method 'to'");
    target.mAreaTextView = finder.castView(view, R.id.edit_address_area, "field 'mAreaTextView'");
    viewArea = view;
    view.setOnClickListener(new EditAddressAreaClickListener(this, target));
    target.mDetailTextView = finder.findRequiredViewAsType(source, R.id.edit_address_detail, "field 'mDetailTextView'", TextView.class);
    target.mLayoutBackRemind = finder.findRequiredViewAsType(source, R.id.edit_address_head, "field 'mLayoutBackRemind'", LayoutBackRemind.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
    viewBack = view;
    view.setOnClickListener(new EditAddressBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edit_address_area_img, "method 'to'");
    viewAreaImg = view;
    view.setOnClickListener(new EditAddressAreaImgClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked first, so a repeat call stops before touching the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonSave = null;
    target.mNameTextView = null;
    target.mPhoneTextView = null;
    target.mAreaTextView = null;
    target.mDetailTextView = null;
    target.mLayoutBackRemind = null;

    // Removing the listeners means the views stop holding the binder and activity through them.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAreaImg.setOnClickListener(null);
    viewAreaImg = null;

    this.target = null;
  }
}
