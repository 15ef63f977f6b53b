/*
 * Tapping the retry text starts a fresh load by calling SortFragment.loadSortTypes through the
 * callback's fragment.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;

class SortRetryClickListener implements View.OnClickListener {
  final SortResponseCallback outer;
  SortRetryClickListener(SortResponseCallback outer) {
    this.outer = outer;
  }
  @Override
  public void onClick(View v) {
    outer.fragment.loadSortTypes();
  }
}
