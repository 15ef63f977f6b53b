/*
 * A tap on any index list item, at any position, only shows UnderDevelopmentDialog over the
 * fragment's activity; nothing else opens.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.tortatia.ndb.UnderDevelopmentDialog;

class IndexItemClickListener implements AdapterView.OnItemClickListener {
  final IndexFragment fragment;
  IndexItemClickListener(IndexFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    UnderDevelopmentDialog.show(fragment.getActivity());
  }
}
