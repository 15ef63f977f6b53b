/*
 * Debounced click handler for the confirm-order text on the shopping cart screen; it passes the
 * clicked view to the activity's operate method.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCarConfirmOrderClickListener extends DebouncingOnClickListener {
  final ShoppingCarActivityBinding binding;

  final ShoppingCarActivity activity;

   ShoppingCarConfirmOrderClickListener(ShoppingCarActivityBinding binding,
      ShoppingCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.operate(view);
  }
}
