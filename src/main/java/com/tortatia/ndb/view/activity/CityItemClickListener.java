/*
 * Returns the tapped city's name to the caller under the key city with result code 5, then closes
 * the picker.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.li.views.citypicker.CityModel;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseCityActivity activity;

    CityItemClickListener(ChooseCityActivity source) {
        activity = source;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final Intent intent = activity.getIntent();
        // Without a launching intent there is nothing to carry the result, so the tap is ignored.
        if (intent != null) {
            // The filter field is disabled before finishing, so no further text reaches the filter
            // while the screen closes.
            activity.filterEdit.setEnabled(false);
            intent.putExtra("city", ((CityModel) activity.cityAdapter.getItem(position)).getName());
            activity.setResult(5, intent);
            activity.finish();
        }
    }
}
