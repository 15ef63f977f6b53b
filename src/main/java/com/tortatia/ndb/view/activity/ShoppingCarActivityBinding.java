/*
 * Binds the shopping cart screen's views into the activity and wires its five clickable views: the
 * edit/complete text, the select-all checkbox, the confirm-order text, the connection-failure text
 * and the back icon. Each gets its own debounced listener that forwards to the activity's operate
 * method, which tells them apart by the clicked view. The other views, namely the goods list,
 * total price, check bar, progress bar and empty-cart text, are only assigned to fields. unbind
 * reverses this: it nulls all nine fields, detaches the five listeners and clears target, and a
 * second call throws IllegalStateException.
 */
package com.tortatia.ndb.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ShoppingCarActivityBinding<T extends ShoppingCarActivity> implements Unbinder {
  private View backView;

  protected T target;

  private View editCompleteView;

  private View connectFailView;

  private View selectAllView;

  private View confirmOrderView;

  protected ShoppingCarActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each clickable view goes through the same four steps: it is found once, cast into its typed
    // field, kept in a private field for unbind, and given its listener.
    view = finder.findRequiredView(source, R.id.text_shopping_car_edit_complete, "field 'textShoppingCarEditComplete' and method 'operate'");
    target.textShoppingCarEditComplete = finder.castView(view, R.id.text_shopping_car_edit_complete, "field 'textShoppingCarEditComplete'");
    editCompleteView = view;
    view.setOnClickListener(new ShoppingCarEditClickListener(this, target));
    target.recyclerViewGoods = finder.findRequiredViewAsType(source, R.id.recycler_view_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.textTotalPrice = finder.findRequiredViewAsType(source, R.id.text_total_price, "field 'textTotalPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.checkbox_select_all, "field 'checkBoxSelectAll' and method 'operate'");
    target.checkBoxSelectAll = finder.castView(view, R.id.checkbox_select_all, "field 'checkBoxSelectAll'");
    selectAllView = view;
    view.setOnClickListener(new ShoppingCarSelectAllClickListener(this, target));
    view = finder.findRequiredView(source, R.id.text_confirm_order, "field 'textConfirmOrder' and method 'operate'");
    target.textConfirmOrder = finder.castView(view, R.id.text_confirm_order, "field 'textConfirmOrder'");
    confirmOrderView = view;
    view.setOnClickListener(new ShoppingCarConfirmOrderClickListener(this, target));
    target.layoutGoodsCheck = finder.findRequiredViewAsType(source, R.id.layout_goods_check, "field 'layoutGoodsCheck'", AutoLinearLayout.class);
    // The progress bar and these other view fields are what ShoppingCarResponseHandler toggles
    // between the loading, empty, failure and list states.
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    view = finder.findRequiredView(source, R.id.text_connect_fail, "field 'textConnectFail' and method 'operate'");
    target.textConnectFail = finder.castView(view, R.id.text_connect_fail, "field 'textConnectFail'");
    connectFailView = view;
    view.setOnClickListener(new ShoppingCarConnectFailClickListener(this, target));
    target.textCarEmpty = finder.findRequiredViewAsType(source, R.id.text_car_empty, "field 'textCarEmpty'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'operate'");
    backView = view;
    view.setOnClickListener(new ShoppingCarBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textShoppingCarEditComplete = null;
    target.recyclerViewGoods = null;
    target.textTotalPrice = null;
    target.checkBoxSelectAll = null;
    target.textConfirmOrder = null;
    target.layoutGoodsCheck = null;
    target.progressBar = null;
    target.textConnectFail = null;
    target.textCarEmpty = null;

    // Each listener is set to null before its reference is dropped, because every listener holds
    // the activity.
    editCompleteView.setOnClickListener(null);
    editCompleteView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    confirmOrderView.setOnClickListener(null);
    confirmOrderView = null;
    connectFailView.setOnClickListener(null);
    connectFailView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
