/*
 * Opens SortActivity for a tapped second-level grid item, passing its sid as a string and its
 * sname as extras.
 */
package com.tortatia.ndb.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tortatia.ndb.bean.SortBean.SecondBean;
import com.tortatia.ndb.view.activity.SortActivity;

import java.util.List;

class SortSecondItemClickListener implements AdapterView.OnItemClickListener {
  final SortListAdapter outer;
  final List mSecondLists;
  SortSecondItemClickListener(SortListAdapter outer, List mSecondLists) {
    this.outer = outer;
    this.mSecondLists = mSecondLists;
  }
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    SecondBean mTempSecondBean = (SecondBean) mSecondLists.get(position);
    // Items whose sname is empty are skipped, so tapping them opens nothing.
    if (!mTempSecondBean.getSname().equals("")) {
      Intent intent = new Intent();
      // Appending "" stores sid as a String extra whatever its declared type, so, for example, 7
      // becomes "7".
      intent.putExtra("sid", mTempSecondBean.getSid() + "");
      intent.putExtra("sname", mTempSecondBean.getSname());
      // outer.outer reaches SortResponseCallback, whose fragment supplies the activity that serves
      // both as the intent's context and as the starter.
      intent.setClass(outer.outer.fragment.getActivity(), SortActivity.class);
      outer.outer.fragment.getActivity().startActivity(intent);
    }
  }
}
