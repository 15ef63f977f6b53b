/*
 * Drives a three-step address picker on one shared ListView. The activity's level string selects
 * the step. Each tap at the province or city level stores the choice, loads the next list from
 * provinceLoader, swaps in a new adapter, updates the header prompt and advances level. A tap at
 * the district level returns the joined area to the caller.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.tortatia.ndb.R;

class ChooseAddressItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseAddressActivity activity;

    ChooseAddressItemClickListener(ChooseAddressActivity source) {
        activity = source;
    }

    // Steps through province, city and district, then returns the full area
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The level string must hold one of the three values; any other value makes a tap do
        // nothing.
        if (activity.level.equals("province")) {
            activity.province = activity.provinceList.get(position);
            activity.cityList = activity.provinceLoader.getCities(activity.province);
            activity.adapter = new ArrayAdapter(activity, R.layout.address_choose_item, activity.cityList);
            activity.mListView.setAdapter(activity.adapter);
            activity.mLayoutBackRemind.setText("请选择市");
            // Level changes only after the new adapter is set, so the next tap's position indexes
            // the city list just shown.
            activity.level = "city";
        } else if (activity.level.equals("city")) {
            activity.city = activity.cityList.get(position);
            activity.districtList = activity.provinceLoader.getDistricts(activity.province, activity.city);
            activity.adapter = new ArrayAdapter(activity, R.layout.address_choose_item, activity.districtList);
            activity.mListView.setAdapter(activity.adapter);
            activity.mLayoutBackRemind.setText("请选择区/县");
            activity.level = "district";
        } else if (activity.level.equals("district")) {
            activity.district = activity.districtList.get(position);
            Intent i = new Intent(activity, EditAddressActivity.class);
            // The three names are joined with no separator; for example, province A, city B and
            // district C give the extra "ABC".
            i.putExtra("area", activity.province + activity.city + activity.district);
            // Result code 2 together with the area extra is returned to the caller, which reads it
            // when this activity finishes.
            activity.setResult(2, i);
            activity.finish();
        }
    }
}
