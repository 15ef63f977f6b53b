/*
 * Binds MineFragment's views when constructed and clears them again in unbind. The constructor
 * finds each required view in source through the Finder and stores four of them into fields of
 * target. It also attaches one listener to each clickable view, and every listener routes to
 * target.to(View). The clickable views are kept in private fields so that unbind can detach their
 * listeners later. unbind may run only once; after it, target and every kept view reference are
 * null.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * T allows a subclass of MineFragment to be bound with the same fields and listeners.
 */
public class MineFragmentBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Each kept View exists only so that unbind can clear its listener; mine_phone is the only one
   * that is also cast into a target field.
   */
  private View minePhoneView;

  private View loginButtonView;

  private View registerButtonView;

  private View infoView;

  private View receiptView;

  private View ordersView;

  private View shoppingCarView;

  private View addressView;

  private View aboutView;

  private View moreView;

  protected MineFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when source lacks the id or the view is not of the given class,
    // so a layout change shows up here at bind time.
    target.layoutLogin = finder.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", AutoLinearLayout.class);
    target.layoutLogout = finder.findRequiredViewAsType(source, R.id.layout_logout, "field 'layoutLogout'", AutoLinearLayout.class);
    target.textLogin = finder.findRequiredViewAsType(source, R.id.text_login, "field 'textLogin'", TextView.class);
    // mine_phone is both a field and a click target: it is found once, cast into target.minePhone,
    // and also given a listener.
    view = finder.findRequiredView(source, R.id.mine_phone, "field 'minePhone' and method 'to'");
    target.minePhone = finder.castView(view, R.id.mine_phone, "field 'minePhone'");
    minePhoneView = view;
    view.setOnClickListener(new MinePhoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_login, "method 'to'");
    loginButtonView = view;
    view.setOnClickListener(new MineLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_register, "method 'to'");
    registerButtonView = view;
    view.setOnClickListener(new MineRegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_info, "method 'to'");
    infoView = view;
    view.setOnClickListener(new MineInfoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_receipt, "method 'to'");
    receiptView = view;
    view.setOnClickListener(new MineReceiptClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_orders, "method 'to'");
    ordersView = view;
    view.setOnClickListener(new MineOrdersClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_shopping_car, "method 'to'");
    shoppingCarView = view;
    view.setOnClickListener(new MineShoppingCarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_address, "method 'to'");
    addressView = view;
    view.setOnClickListener(new MineAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_about, "method 'to'");
    aboutView = view;
    view.setOnClickListener(new MineAboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.mine_more, "method 'to'");
    moreView = view;
    view.setOnClickListener(new MineMoreClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutLogin = null;
    target.layoutLogout = null;
    target.textLogin = null;
    target.minePhone = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that point back at this binding and at the fragment.
    minePhoneView.setOnClickListener(null);
    minePhoneView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    receiptView.setOnClickListener(null);
    receiptView = null;
    ordersView.setOnClickListener(null);
    ordersView = null;
    shoppingCarView.setOnClickListener(null);
    shoppingCarView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    this.target = null;
  }
}
