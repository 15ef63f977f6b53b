/*
 * Steps the user from province to city to district in one ListView and keeps the current step in
 * the level string. onCreate loads the provinces from CityDataProvider and hands item clicks to
 * ChooseAddressItemClickListener, which receives this activity. The fields are package-private, so
 * that listener can advance level and swap in new lists. Back, from either the hardware key or the
 * back icon, moves up one step instead of leaving the page.
 */
package com.tortatia.ndb.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatia.ndb.R;
import com.tortatia.ndb.comboviews.LayoutBackRemind;
import com.tortatia.ndb.helper.CityDataProvider;

import java.util.List;

/**
 * 该Activity用作地址的选择，只有省、市、区/县级地区的选择。不包含具体地址的选择及输入
 *
 */
public class ChooseAddressActivity extends android.support.v7.app.AppCompatActivity {

    @BindView(R.id.lv_city_select)
    ListView mListView;
    @BindView(R.id.layout_back_remind)
    LayoutBackRemind mLayoutBackRemind;

    ArrayAdapter<String> adapter;
    CityDataProvider provinceLoader;

    String province, city, district;
    /**
     * Holds province, city or district; any other value makes back fall through to the default
     * behaviour.
     */
    String level = "province";
    List<String> provinceList, cityList, districtList;

    @OnClick({R.id.iv_back})
    void to(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Example: at district level, back shows cityList again and sets level to city; a second
        // back returns to the provinces, and a third closes the page.
        if (level.equals("province")) {
            finish();
        } else if (level.equals("city")) {
            mLayoutBackRemind.setText("请选择省");
            level = "province";
            adapter = new ArrayAdapter<String>(
                    this, R.layout.address_choose_item, provinceList);
            mListView.setAdapter(adapter);
        } else if (level.equals("district")) {
            mLayoutBackRemind.setText("请选择市");
            level = "city";
            adapter = new ArrayAdapter<String>(this, R.layout.address_choose_item, cityList);
            mListView.setAdapter(adapter);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);

        provinceLoader = new CityDataProvider(this);
        provinceList = provinceLoader.getProvinces();

        mLayoutBackRemind.setText("请选择省");
        adapter = new ArrayAdapter<String>(this, R.layout.address_choose_item, provinceList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new ChooseAddressItemClickListener(this));
    }
}
