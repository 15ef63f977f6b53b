/*
 * Binds the order detail screen. It fills the activity's view fields from the layout and attaches
 * debounced listeners to the address, connect-fail, confirm and back views. Each listener calls
 * the activity's to method with the clicked view. Those four views are also kept in private fields
 * so that unbind can detach their listeners. unbind nulls every view field, removes the four
 * listeners and then clears the target, so any further unbind throws.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.li.views.ViewBottom;
import com.tortatia.ndb.R;

public class OrderDetailActivityBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  private View addressView;

  private View connectFailView;

  private View confirmView;

  /**
   * The back view has no activity field, so this is the only reference through which unbind can
   * reach it.
   */
  private View backView;

  protected OrderDetailActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws as soon as its id is missing from the layout, and the error
    // names the quoted field or method. A layout mismatch therefore fails here while binding, not
    // later as a null view.
    target.progressBar = finder.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    target.textContact = finder.findRequiredViewAsType(source, R.id.text_contact, "field 'textContact'", TextView.class);
    target.textPhone = finder.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textAddress = finder.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once and then cast to the field's
    // type with castView, and the same view then gets the listener.
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'to'");
    target.layoutAddress = finder.castView(view, R.id.layout_address, "field 'layoutAddress'");
    addressView = view;
    view.setOnClickListener(new OrderDetailAddressClick(this,target));
    view = finder.findRequiredView(source, R.id.text_connect_fail, "field 'textConnectFail' and method 'to'");
    target.textConnectFail = finder.castView(view, R.id.text_connect_fail, "field 'textConnectFail'");
    connectFailView = view;
    view.setOnClickListener(new OrderDetailConnectFailClick(this,target));
    target.viewBottom = finder.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", ViewBottom.class);
    // The included detail block is bound as a RelativeLayout, so its root in the layout must be
    // one or the typed lookup fails.
    target.layoutDetail = finder.findRequiredViewAsType(source, R.id.include_detail, "field 'layoutDetail'", RelativeLayout.class);
    target.imageProduct = finder.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", ImageView.class);
    target.textDescription = finder.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
    target.textPrice = finder.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textCost = finder.findRequiredViewAsType(source, R.id.text_cost, "field 'textCost'", TextView.class);
    target.textCount = finder.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
    target.textCountDes = finder.findRequiredViewAsType(source, R.id.text_count_des, "field 'textCountDes'", TextView.class);
    target.textTotalPrice = finder.findRequiredViewAsType(source, R.id.text_total_price, "field 'textTotalPrice'", TextView.class);
    target.textSumPrice = finder.findRequiredViewAsType(source, R.id.text_sum_price, "field 'textSumPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'to'");
    target.textConfirm = finder.castView(view, R.id.text_confirm, "field 'textConfirm'");
    confirmView = view;
    view.setOnClickListener(new OrderDetailConfirmClick(this,target));
    view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
    backView = view;
    view.setOnClickListener(new OrderDetailBackClick(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields no longer point at the views, so any code that reads
    // them after unbind gets null.
    target.progressBar = null;
    target.textContact = null;
    target.textPhone = null;
    target.textAddress = null;
    target.layoutAddress = null;
    target.textConnectFail = null;
    target.viewBottom = null;
    target.layoutDetail = null;
    target.imageProduct = null;
    target.textDescription = null;
    target.textPrice = null;
    target.textCost = null;
    target.textCount = null;
    target.textCountDes = null;
    target.textTotalPrice = null;
    target.textSumPrice = null;
    target.textConfirm = null;

    // Listeners are removed before the references are dropped, because once a reference is nulled
    // there is no other way to reach that view.
    addressView.setOnClickListener(null);
    addressView = null;
    connectFailView.setOnClickListener(null);
    connectFailView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
