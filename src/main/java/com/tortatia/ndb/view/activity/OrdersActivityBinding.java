/*
 * Binds the orders screen's view pager and tab layout into the activity and sends debounced back
 * clicks to its operate method. unbind clears these and can run only once.
 */
package com.tortatia.ndb.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;

public class OrdersActivityBinding<T extends OrdersActivity> implements Unbinder {
  protected T target;

  /**
   * This is held only so unbind can remove the back view's listener, because the activity keeps no
   * field for that view.
   */
  private View backView;

  protected OrdersActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.viewPagerOrders = finder.findRequiredViewAsType(source, R.id.view_pager_orders, "field 'viewPagerOrders'", ViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'operate'");
    backView = view;
    view.setOnClickListener(new OrdersBackClick(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPagerOrders = null;
    target.tabLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
