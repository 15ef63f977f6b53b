/*
 * Debounced click handler for the back icon on the shopping cart screen; like the screen's other
 * handlers, it passes the clicked view to operate.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCarBackClickListener extends DebouncingOnClickListener {
  final ShoppingCarActivityBinding binding;

  final ShoppingCarActivity activity;

   ShoppingCarBackClickListener(ShoppingCarActivityBinding binding,
      ShoppingCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.operate(view);
  }
}
