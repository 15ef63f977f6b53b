/*
 * Binds the address list screen's views into AddressListActivity fields and attaches listeners to
 * the manage text, the connect-failure text and the back icon. unbind() later undoes all of it.
 * Lookups go by resource id through the finder, and a required lookup throws if its view is absent
 * from the layout.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.tortatia.ndb.R;

public class AddressListActivityUnbinder<T extends AddressListActivity> implements Unbinder {
  protected T target;

  private View manageView;

  private View backView;

  private View connectFailView;

  /**
   * Three clickable views each get a listener, and each is kept so unbind() can detach it. The binding
   * strings name method 'operate' for all three.
   */
  protected AddressListActivityUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // One lookup serves both the field and the listener, and the local view variable is then
    // reused for the later lookups.
    View view = finder.findRequiredView(source, R.id.text_address_manage, "field 'textAddressManage' and method 'operate'");
    target.textAddressManage = finder.castView(view, R.id.text_address_manage, "field 'textAddressManage'");

    manageView = view;
    view.setOnClickListener(new AddressListOperateClick(this, target));
    target.listViewAddress = finder.findRequiredViewAsType(source, R.id.list_view_address, "field 'listViewAddress'", ListView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    view = finder.findRequiredView(source, R.id.text_connect_fail, "field 'textConnectFail' and method 'operate'");
    target.textConnectFail = finder.castView(view, R.id.text_connect_fail, "field 'textConnectFail'");

    connectFailView = view;
    view.setOnClickListener(new AddressListConnectFailClickListener(this, target));
    // iv_back has no activity field; it is looked up only so it can receive a listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'operate'");
    backView = view;
    view.setOnClickListener(new AddressOperateClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind() may run only once. A second call throws because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to views of the layout being torn down.
    target.textAddressManage = null;
    target.listViewAddress = null;
    target.progressBar = null;
    target.textConnectFail = null;

    // Listeners are removed through this class's own references, because the activity fields above
    // are already null.
    manageView.setOnClickListener(null);
    this.manageView = null;

    connectFailView.setOnClickListener(null);
    this.connectFailView = null;

    backView.setOnClickListener(null);
    this.backView = null;


    this.target = null;
  }
}
