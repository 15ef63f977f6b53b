/*
 * Confirms a cart purchase in two requests. onCreate takes the products JSON from the intent and
 * posts it to create an order, and the reply goes to OrderInfoCallback. The confirm button then
 * posts orderNum to ask for payment, and that reply goes to PayUrlCallback. Both callbacks receive
 * this activity, whose package-private fields and bound views are open to them. Choosing an
 * address opens AddressListActivity for a result, and that result fills the contact, phone and
 * address texts.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.GoodsOrderBean;

/**
 * @desc 确认商品页面
 */
public class ConfirmProductsActivity extends android.support.v7.app.AppCompatActivity {

    @BindView(R.id.lv_products)
    ListView listViewGoods;
    @BindView(R.id.layout_address)
    RelativeLayout layoutAddress;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    @BindView(R.id.text_contact)
    TextView textContact;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_total_price)
    TextView textTotalPrice;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.text_connect_fail)
    TextView textConnectFail;

    /**
     * 上传的商品列表
     */
    private String productsJson;
    /**
     * 订单号
     */
    String orderNum;
    /**
     * 传给地址列表页的 ID
     */
    String orderId;

    /**
     * 获取到的订单信息
     */
    GoodsOrderBean goodsOrder;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_products);
        ButterKnife.bind(this);

        Bundle bundle;
        // Without extras nothing is submitted and handler stays null.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            productsJson = bundle.getString("products");
            submitProducts();
            handler = new PayResultHandler(ConfirmProductsActivity.this);
        }
    }

    /**
     * 点击事件处理集合
     */
    @OnClick({R.id.text_connect_fail, R.id.layout_address, R.id.text_confirm, R.id.iv_back})
    void operate(View view) {
        switch (view.getId()) {
            case R.id.text_connect_fail:
                submitProducts();
                break;
            case R.id.layout_address:
                Intent intent = new Intent(ConfirmProductsActivity.this, AddressListActivity.class);
                intent.putExtra("orderId", orderId);
                // Request code 1 is sent, but onActivityResult checks only the result code.
                startActivityForResult(intent, 1);
                break;
            case R.id.text_confirm:
                // orderNum is never assigned in this class, so buyOnce posts whatever value the
                // field holds. The button is then disabled so that repeated taps cannot resubmit,
                // and nothing in this class enables it again.
                buyOnce();
                textConfirm.setEnabled(false);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address page must finish with result code 1, which equals Activity.RESULT_FIRST_USER
        // rather than RESULT_OK. It must also attach the receiver, phone, area and
        // detailed-address extras; the area and detail are joined without a separator.
        if (data != null && resultCode == 1) {
            Bundle bundle = data.getExtras();
            textContact.setText("收货人：" + bundle.getString("receivePerson"));
            textPhone.setText(bundle.getString("receivePhone"));
            textAddress.setText("收货地址：" + bundle.getString("addresseeArea") +
                    bundle.getString("addresseeDetailedAddress"));
        }
    }

    /**
     * 将购物车商品上传至服务端生成订单，下一步见 {@link #buyOnce()}
     */
    private void submitProducts() {
        RequestParams requestParams = new RequestParams();
        // The products JSON is sent as one string parameter, exactly as it arrived in the intent.
        requestParams.put("products", productsJson);
        NetworkHelper.post("http://www.mall.example/shop/ws/indent/addIndentFromCart",
                requestParams, new OrderInfoCallback(ConfirmProductsActivity.this));
    }

    /**
     * 按订单号提交购买
     */
    private void buyOnce() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderNum", orderNum);
        NetworkHelper.post("http://www.mall.example/shop/ws/indent/buyOnceFromCartForApp",
                requestParams, new PayUrlCallback(ConfirmProductsActivity.this));
    }
}
