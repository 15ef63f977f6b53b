/*
 * Runs the personal page. It switches between the logged-in and logged-out layouts and sends users
 * to the account, cart, address, about, more and dial screens. onCreateView binds the views and
 * calls initIntents. That registers a UserInfoReceiver for login and logout broadcasts, then
 * broadcasts the state read from LoginHelper, so the receiver sets the layouts at once. Taps go
 * through to(), which reuses one navIntent. Screens that need an account send the user to
 * LoginActivity when the stored user id is -1.
 */
package com.tortatia.ndb.view.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.li.util.LoginHelper;
import com.li.views.MineFragmentView;
import com.tortatia.ndb.R;
import com.tortatia.ndb.UnderDevelopmentDialog;
import com.tortatia.ndb.view.activity.AboutNdbActivity;
import com.tortatia.ndb.view.activity.DeliveryAddressActivity;
import com.tortatia.ndb.view.activity.LoginActivity;
import com.tortatia.ndb.view.activity.MoreActivity;
import com.tortatia.ndb.view.activity.PersonalDetailActivity;
import com.tortatia.ndb.view.activity.RegisterActivity;
import com.tortatia.ndb.view.activity.ShoppingCarActivity;
import com.tortatia.ndb.view.receiver.UserInfoReceiver;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * my interface
 */

public class MineFragment extends BaseFragment {
    /**
     * Used for every navigation. Each setClass call replaces the target left from the last tap.
     */
    private Intent navIntent;
    Intent dialIntent;
    private View rootView;
    private UserInfoReceiver authReceiver;
    private Unbinder unbinder;
    @BindView(R.id.mine_phone)
    MineFragmentView minePhone;
    @BindView(R.id.layout_login)
    AutoLinearLayout layoutLogin;
    @BindView(R.id.layout_logout)
    AutoLinearLayout layoutLogout;
    @BindView(R.id.text_login)
    TextView textLogin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mine, null);
        unbinder = ButterKnife.bind(this, rootView);
        initIntents();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Unregistered in onDestroy, after the views are unbound. The receiver still holds its own
        // references to the layouts.
        getActivity().unregisterReceiver(authReceiver);
    }

    private void initIntents() {
        navIntent = new Intent();
        dialIntent = new Intent(Intent.ACTION_DIAL);
        // Registering comes before the broadcast. Otherwise the first state broadcast would find
        // no receiver, and the layouts would stay as inflated.
        registerAuthReceiver();
        // broadcast the login state saved locally
        sendLoginState();
    }

    private void sendLoginState() {
        Intent intent = new Intent();
        // A stored id of -1 is sent as "logout". Any other id is sent as "login".
        if (LoginHelper.getUserId(getActivity()) == -1) {
            intent.setAction("logout");
        } else {
            intent.setAction("login");
        }
        getActivity().sendBroadcast(intent);
    }

    private void registerAuthReceiver() {
        if (authReceiver != null) {
            // a view made again replaces the receiver that the last one registered
            getActivity().unregisterReceiver(authReceiver);
        }
        // The receiver gets both layouts and the login prompt text, so it can switch them itself
        // on each broadcast.
        authReceiver = new UserInfoReceiver(layoutLogin, layoutLogout, textLogin);
        IntentFilter filter = new IntentFilter();
        filter.addAction("login");
        filter.addAction("logout");
        getActivity().registerReceiver(authReceiver, filter);
    }

    @OnClick({R.id.mine_phone, R.id.btn_login, R.id.btn_register, R.id.mine_info, R.id.mine_shopping_car,
            R.id.mine_more, R.id.mine_about, R.id.mine_address})
    void to(View view) {
        switch (view.getId()) {
            case R.id.mine_address:
                navIntent.setClass(getActivity(), DeliveryAddressActivity.class);
                // The check comes after the destination is set, so a tap while logged out replaces
                // it with LoginActivity. The cart and info cases below work the same way.
                if (LoginHelper.getUserId(getActivity()) == -1) {
                    navIntent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(navIntent);
                break;
            case R.id.btn_login:
                navIntent.setClass(getActivity(), LoginActivity.class);
                startActivity(navIntent);
                break;
            case R.id.btn_register:
                navIntent.setClass(getActivity(), RegisterActivity.class);
                startActivity(navIntent);
                break;
            case R.id.mine_shopping_car:
                navIntent.setClass(getActivity(), ShoppingCarActivity.class);
                if (LoginHelper.getUserId(getActivity()) == -1) {
                    navIntent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(navIntent);
                break;
            case R.id.mine_info:
                navIntent.setClass(getActivity(), PersonalDetailActivity.class);
                if (LoginHelper.getUserId(getActivity()) == -1) {
                    navIntent.setClass(getActivity(), LoginActivity.class);
                }
                startActivity(navIntent);
                break;
            case R.id.mine_more:
                navIntent.setClass(getActivity(), MoreActivity.class);
                startActivity(navIntent);
                break;
            case R.id.mine_about:
                navIntent.setClass(getActivity(), AboutNdbActivity.class);
                startActivity(navIntent);
                break;
            case R.id.mine_phone:
                // The number is read from the phone view's text. If it is empty, the tap does
                // nothing.
                String dialNum = minePhone.getTextPhone().getText().toString();
                if (!android.text.TextUtils.isEmpty(dialNum)) {
                    // dialog box to determine whether to dial the number
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
                            getActivity());
                    builder.setTitle(R.string.dialog_title);
                    builder.setMessage("拨打电话：" + dialNum);
                    builder.setNegativeButton(R.string.cancel, null);
                    // Only the positive button acts: it gives the number to
                    // CallPhoneClickListener. The negative button has no listener and just closes
                    // the dialog.
                    builder.setPositiveButton(R.string.confirm, new CallPhoneClickListener(MineFragment.this, dialNum));
                    builder.create().show();
                }
                break;
            default:
                // prompt in development
                // CN：提示开发中
                // EN：prompt in development
                UnderDevelopmentDialog.show(getActivity());
        }
    }
}
