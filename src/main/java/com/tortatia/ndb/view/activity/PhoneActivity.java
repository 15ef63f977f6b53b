/*
 * Lists four fixed customer-service entries, each a name and number held in a PhoneBean, through
 * PhoneListAdapter. Item taps go to PhoneItemClickListener, built with this activity. The listener
 * is attached before the data and adapter are set, and the back button finishes the screen.
 */
package com.tortatia.ndb.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.PhoneBean;
import com.tortatia.ndb.view.adapter.PhoneListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhoneActivity extends android.support.v7.app.AppCompatActivity {
	@BindView(R.id.list_view)
	ListView mListView;

	/**
	 * Filled in initData; the add order fixes each entry's position in the list.
	 */
	List<PhoneBean> phoneList;

	private void setItemClickListener() {
		mListView.setOnItemClickListener(new PhoneItemClickListener(this));
	}

	private void initData() {
		phoneList = new ArrayList<>();
		phoneList.add(new PhoneBean("客服一", "400-123456"));
		phoneList.add(new PhoneBean("客服二", "400-123457"));
		phoneList.add(new PhoneBean("客服三", "400-123458"));
		phoneList.add(new PhoneBean("客服四", "400-123459"));

		mListView.setAdapter(new PhoneListAdapter(phoneList, this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone);
		ButterKnife.bind(this);

		setItemClickListener();
		initData();
	}

	/**
	 * Only the back button is handled; any other id is ignored.
	 */
	@OnClick
	void to(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			PhoneActivity.this.finish();
			break;
		default:
			break;
		}
	}

}
