/*
 * Scrolls the city list to the first entry of the letter chosen in the index bar, using the
 * adapter's section lookup.
 */
package com.tortatia.ndb.view.activity;

import com.li.views.citypicker.OnLetterSelectedListener;

class CityIndexListener implements OnLetterSelectedListener {
    final ChooseCityActivity activity;

    CityIndexListener(ChooseCityActivity source) {
        activity = source;
    }

    @Override
    public void onLetterSelected(String letter) {
        int position = activity.cityAdapter.getPositionForSection(letter.charAt(0));
        // The adapter returns -1 when no city starts with that letter, and the list then stays
        // where it is.
        if (position != -1) {
            activity.listView.setSelection(position);
        }
    }
}
