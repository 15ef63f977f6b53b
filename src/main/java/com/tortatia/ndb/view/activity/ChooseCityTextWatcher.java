/*
 * Passes the whole current search text to the activity's filterCities on every edit. The before
 * and after callbacks do nothing.
 */
package com.tortatia.ndb.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the city list each time the search text changes.
 */
class ChooseCityTextWatcher implements TextWatcher {
  final ChooseCityActivity activity;

  ChooseCityTextWatcher(ChooseCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // s holds the full text after the change, not just the inserted part, so each call filters
    // from scratch.
    activity.filterCities(s.toString());
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
