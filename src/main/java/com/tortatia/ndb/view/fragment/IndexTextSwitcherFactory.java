/*
 * Builds each TextView that the headline switcher flips between: a single-line, 11dip, black label
 * that reads "加载中" until the ticker sets a title.
 */
package com.tortatia.ndb.view.fragment;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.tortatia.ndb.R;

class IndexTextSwitcherFactory implements ViewSwitcher.ViewFactory {
  final IndexFragment fragment;
  IndexTextSwitcherFactory(IndexFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public View makeView() {
    // Each call overwrites the fragment's marqueeText, so that field holds only the most recently
    // made view.
    fragment.marqueeText = new TextView(fragment.getActivity().getApplicationContext());
    fragment.marqueeText.setPadding(10, 5, 0, 5);
    fragment.marqueeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
    fragment.marqueeText.setSingleLine(true);
    fragment.marqueeText.setTextColor(fragment.getResources().getColor(R.color.black));
    fragment.marqueeText.setText("加载中");
    return fragment.marqueeText;
  }
}
