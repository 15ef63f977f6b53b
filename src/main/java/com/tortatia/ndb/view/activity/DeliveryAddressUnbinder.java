/*
 * The constructor assigns the activity's list, progress bar and two text views, attaches one
 * shared listener to three clickable views, and keeps those views in its own fields. unbind
 * reverses every step and nulls target, so a second call throws IllegalStateException. Each id
 * must exist in source, or findRequiredView throws while binding.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tortatia.ndb.R;

/**
 * Binds DeliveryAddressActivity's list, progress bar and texts; the add, retry and back views send
 * their clicks to to(view).
 */
public class DeliveryAddressUnbinder<T extends DeliveryAddressActivity> implements Unbinder {
  protected T target;

  private View addAddressView;

  private View connectFailView;

  private View backView;

  protected DeliveryAddressUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // One listener instance serves all three views, and to(view) receives the tapped view to tell
    // them apart.
    DebouncingOnClickListener toListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.to(view);
      }
    };
    target.listViewAddress = finder.findRequiredViewAsType(source, R.id.lv_delivery_address, "field 'listViewAddress'", ListView.class);
    // The view is looked up once as a plain View and then cast, so the same object serves both as
    // the field and as the click target.
    View view = finder.findRequiredView(source, R.id.text_add_address, "field 'textAddAddress' and method 'to'");
    target.textAddAddress = finder.castView(view, R.id.text_add_address, "field 'textAddAddress'");
    addAddressView = view;
    view.setOnClickListener(toListener);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = finder.findRequiredView(source, R.id.text_connect_fail, "field 'textConnectFail' and method 'to'");
    target.textConnectFail = finder.castView(view, R.id.text_connect_fail, "field 'textConnectFail'");
    connectFailView = view;
    view.setOnClickListener(toListener);
    // The back icon has no field on the activity; backView holds it only so that unbind can detach
    // its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'to'");
    backView = view;
    view.setOnClickListener(toListener);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, which makes a repeat call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listViewAddress = null;
    target.textAddAddress = null;
    target.progressBar = null;
    target.textConnectFail = null;

    // Listeners are detached before the references are dropped, so the views stop holding a
    // listener that calls into target.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    connectFailView.setOnClickListener(null);
    connectFailView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
