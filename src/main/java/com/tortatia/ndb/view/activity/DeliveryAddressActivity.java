/*
 * Manages the signed-in user's delivery addresses. Each resume posts the user id to load the list,
 * so the list is requested again after the user returns from the edit page; the reply goes to
 * DeliveryAddressListResponseHandler, which receives this activity. initAdapter binds addresses to
 * an AddressAdapter whose actions go to DeliveryAddressAdapterListener. deleteAddress and
 * setDefaultAddress each post a request for one address, chosen by its list position.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.tortatia.ndb.view.adapter.AddressAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 管理收货地址页
 */
public class DeliveryAddressActivity extends android.support.v7.app.AppCompatActivity {

    @BindView(R.id.lv_delivery_address)
    ListView listViewAddress;
    @BindView(R.id.text_add_address)
    TextView textAddAddress;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.text_connect_fail)
    TextView textConnectFail;

    /**
     * Starts empty, so the size passed to the edit page is zero until something fills the list.
     */
    List<AddressBean> addresses = new ArrayList<AddressBean>();

    AddressAdapter adapter;
    com.google.gson.Gson gson = new com.google.gson.Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAddresses();
    }

    /**
     * 点击响应事件集
     */
    @OnClick({R.id.text_add_address, R.id.text_connect_fail, R.id.iv_back})
    void to(View view) {
        switch (view.getId()) {
            case R.id.text_connect_fail:
                // 网络错误时，重新加载请求数据
                loadAddresses();
                break;
            case R.id.text_add_address:
                Intent intent = new Intent(DeliveryAddressActivity.this, EditAddressActivity.class);
                // The edit page is told that it is adding an address and is given the current
                // address count.
                intent.putExtra("type", "add");
                intent.putExtra("size", addresses.size());
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 删除给出位置的地址
     */
    void deleteAddress(int position) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("humanId", LoginHelper.getUserId(DeliveryAddressActivity.this));
        // position indexes addresses and must be in range; the same position is passed to the
        // response handler.
        requestParams.put("addressId", addresses.get(position).getAddressId());
        NetworkHelper.post("http://www.mall.example/shop/ws/deleteAddress",
                requestParams, new AddressDeleteResponseHandler(this, position));
    }

    /**
     * 设置给出位置的地址为默认地址
     */
    final void setDefaultAddress(int position) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("humanId", LoginHelper.getUserId(DeliveryAddressActivity.this));
        // The id is concatenated into a string here. The request goes through a fresh
        // AsyncHttpClient instead of NetworkHelper.
        requestParams.put("addressId", "" + addresses.get(position).getAddressId());
        requestParams.put("isDefault", "true");
        new com.loopj.android.http.AsyncHttpClient().post("http://www.mall.example/shop/ws/updateAddress",
                requestParams, new AddressUpdateResponseHandler(this));
    }

    /**
     * 初始化Adapter
     */
    final void initAdapter() {
        // Each call builds a new adapter over the current addresses list and attaches it to the
        // list view.
        adapter = new AddressAdapter(this, addresses);
        adapter.setActionListener(new DeliveryAddressAdapterListener(this));
        listViewAddress.setAdapter(adapter);
    }

    /**
     * 加载全部地址
     */
    private void loadAddresses() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("humanId", LoginHelper.getUserId(DeliveryAddressActivity.this));
        Log.e("my", "id=" + LoginHelper.getUserId(DeliveryAddressActivity.this));
        NetworkHelper.post("http://www.mall.example/shop/ws/showAddressByHumanId",
                requestParams, new DeliveryAddressListResponseHandler(this));
    }

    /**
     * 将地址集中处于默认状态的地址改为第一位
     *
     * @return 将默认地址放在第一位的地址列表
     */
    public List<AddressBean> sortDefaultFirst(List<AddressBean> addressList) {
        // Swaps the first default address into index 0 and stops, changing the list in place and
        // returning that same list. Example: [A, B default, C] becomes [B, A, C]. An empty list is
        // returned unchanged, and getIsDefault must not return null.
        for (int i = 0; i < addressList.size(); i++) {
            AddressBean tmpAddress = addressList.get(i);
            if (tmpAddress.getIsDefault().equals("true")) {
                addressList.set(i, addressList.get(0));
                addressList.set(0, tmpAddress);
                break;
            }
        }
        return addressList;
    }

}
