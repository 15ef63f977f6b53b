/*
 * Lists the signed-in user's delivery addresses so one can be chosen while confirming an order.
 * onCreate reads an optional order id from the intent and builds the request parameters once.
 * onResume posts those parameters every time it runs, so the list is requested again after the
 * user returns from the address management page. The reply goes to AddressListResponseHandler,
 * which receives this activity; the bound views and the package-private fields are open to it.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.li.util.LoginHelper;
import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.AddressBean;

import java.util.List;

/**
 * @desc 地址列表页，用于选择确认商品时选择地址
 */
public class AddressListActivity extends android.support.v7.app.AppCompatActivity {

    @BindView(R.id.lv_address)
    ListView listViewAddress;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.text_address_manage)
    TextView textAddressManage;
    @BindView(R.id.text_connect_fail)
    TextView textConnectFail;

    List<AddressBean> addresses;
    String orderId;
    private Bundle extras;

    /**
     * Built once in onCreate and reused by every load, so the user id is read only when the
     * activity is created.
     */
    private RequestParams  requestParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);

        // The order id is optional; if the intent has no extras it stays null.
        if (getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
            orderId = extras.getString("orderId");
        }

        requestParams = new RequestParams();
        requestParams.put("humanId", LoginHelper.getUserId(getApplicationContext()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAddresses();
    }

    /**
     * 点击事件总处理
     */
    @OnClick({R.id.text_address_manage, R.id.text_connect_fail, R.id.iv_back})
    void operate(View view) {
        switch (view.getId()) {
            case R.id.text_address_manage:
                startActivity(new Intent(AddressListActivity.this, DeliveryAddressActivity.class));
                break;
            // Tapping the connection-failure text sends the same request again.
            case R.id.text_connect_fail:
                loadAddresses();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 加载全部地址
     */
    private void loadAddresses() {
        NetworkHelper.post("http://www.mall.example/shop/ws/showAddressByHumanId",
                requestParams, new AddressListResponseHandler(this));
    }
}
