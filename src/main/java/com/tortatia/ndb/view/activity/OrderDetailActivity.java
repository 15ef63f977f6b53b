/*
 * Creates an order from the product id and count in the launching intent and posts it with the
 * logged-in user's id. The user can then pick a delivery address and confirm payment. The create
 * request runs in onCreate and again when the connection-failure text is tapped, with
 * OrderDetailRequestCallback receiving this activity. Confirming posts the order number of the
 * order field to a second endpoint handled by OrderPayRequestCallback. Choosing an address opens
 * AddressListActivity for a result, and a result code of 1 fills the contact, phone and address
 * lines.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.li.util.LoginHelper;
import com.li.views.ViewBottom;
import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.OrderBean;

public class OrderDetailActivity extends android.support.v7.app.AppCompatActivity {

	@BindView(R.id.text_connect_fail)
	TextView textConnectFail;
	@BindView(R.id.progress_bar)
	ProgressBar progressBar;
	@BindView(R.id.layout_detail)
	RelativeLayout layoutDetail;
	@BindView(R.id.layout_address)
	RelativeLayout layoutAddress;
	@BindView(R.id.image_product)
	ImageView imageProduct;
	@BindView(R.id.text_contact)
	TextView textContact;
	@BindView(R.id.text_phone)
	TextView textPhone;
	@BindView(R.id.text_address)
	TextView textAddress;
	@BindView(R.id.text_description)
	TextView textDescription;
	@BindView(R.id.text_price)
	TextView textPrice;
	@BindView(R.id.text_count_des)
	TextView textCountDes;
	@BindView(R.id.text_count)
	TextView textCount;
	@BindView(R.id.text_sum_price)
	TextView textSumPrice;
	@BindView(R.id.text_total_price)
	TextView textTotalPrice;
	@BindView(R.id.text_cost)
	TextView textCost;
	@BindView(R.id.text_confirm)
	TextView textConfirm;
	@BindView(R.id.view_bottom)
	ViewBottom viewBottom;
	
	/**
	 * Created at construction with a reference to this activity.
	 */
	Handler handler = new OrderDetailPayHandler(this);
	
	/**
	 * order is null until something assigns it, and submitOrder refuses to post while it is null.
	 * orderId is passed to AddressListActivity as an extra.
	 */
	OrderBean order;
	String orderId;
	private com.loopj.android.http.RequestParams requestParams;
	
	private void loadOrderInfo() {
		// The launching intent must carry extras holding productId and pcount; their values are
		// put into the request unchanged.
		Bundle extras = getIntent().getExtras();
		// Each call builds a new params object, so a retry from the failure text sends the same
		// three fields again.
		requestParams = new com.loopj.android.http.RequestParams();
		requestParams.put("productId", extras.get("productId"));
		requestParams.put("pcount", extras.get("pcount"));
		requestParams.put("humanId", LoginHelper.getUserId(getApplicationContext()));
		NetworkHelper.post(getApplicationContext(), "http://www.shop.example/app/ws/indent/addIndentForApp", requestParams, new OrderDetailRequestCallback(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Both non-null data and result code 1 are required; any other result leaves the address
		// lines unchanged.
		if (data != null && resultCode == 1) {
			Bundle bundle = data.getExtras();
			
			textContact.setText("收货人：" + bundle.getString("receivePerson"));
			textPhone.setText(bundle.getString("receivePhone"));
			// Area and detailed address are joined with no separator between them.
			textAddress.setText("收货地址：" + bundle.getString("addresseeArea") + bundle.getString("addresseeDetailedAddress"));
		}
	}
	
	/**
	 * 订单确认并提交订单
	 */
	public void submitOrder() {
		// Disabled before any check, so a second tap is not delivered while this request is being
		// set up.
		textConfirm.setEnabled(false);
		// With no launching intent, the user sees an error toast and the screen closes.
		if (getIntent() == null) {
			Toast.makeText(getApplicationContext(), "订单发生错误", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			if (order == null) {
				Toast.makeText(getApplicationContext(), "网络错误,订单提交失败", Toast.LENGTH_SHORT).show();
			} else {
				com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
				// Only the order number is sent to the pay endpoint.
				params.put("orderNum", order.getOrderNum());
				NetworkHelper.post(getApplicationContext(), "http://www.shop.example/app/ws/indent/buyOnceForApp", params, new OrderPayRequestCallback(this));
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		ButterKnife.bind(this);
		
		loadOrderInfo();
	}
	
	/**
	 * Dispatches clicks by view id: back, retry of the create request, address picker and confirm.
	 */
	@OnClick
	void to(View view) {
		switch(view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.text_connect_fail:
			loadOrderInfo();
			break;
		case R.id.layout_address:
			Intent intent = new Intent(this, AddressListActivity.class);
			intent.putExtra("orderId", orderId);
			// Started with request code 1, but onActivityResult checks only the result code, not
			// the request code.
			startActivityForResult(intent, 1);
			break;
		case R.id.text_confirm:
			submitOrder();
			break;
		}
	}
	
}
