/*
 * Debounced click handler for the select-all checkbox on the shopping cart screen; it passes the
 * clicked view to the activity's operate method.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCarSelectAllClickListener extends DebouncingOnClickListener {
  final ShoppingCarActivityBinding binding;

  final ShoppingCarActivity activity;

   ShoppingCarSelectAllClickListener(ShoppingCarActivityBinding binding,
      ShoppingCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.operate(view);
  }
}
