/*
 * Shows IndexFragment in the ll_content container when its button becomes checked. It uses
 * MainActivity's fragment manager and its currentFragment field to swap which fragment is visible.
 */
package com.tortatia.ndb.view.activity;

import android.widget.CompoundButton;

import com.tortatia.ndb.R;
import com.tortatia.ndb.view.fragment.IndexFragment;

class MainTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final MainActivity activity;

  MainTabCheckedListener(MainActivity mainActivity) {
    activity = mainActivity;
  }

  // Lazily adds the index fragment and swaps it in for the current one.
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Only the checked transition acts; the unchecked event fired when another button takes over
    // is ignored.
    if(isChecked){
      activity.fragmentTransaction = activity.fragmentManager.beginTransaction();
      if(activity.indexFragment==null){
        activity.indexFragment = new IndexFragment();
        activity.fragmentTransaction.add(R.id.ll_content, activity.indexFragment);
      }
      // Hiding instead of replacing keeps the previous fragment alive, with its state, for when it
      // is shown again.
      activity.fragmentTransaction.hide(activity.currentFragment).show(activity.indexFragment);
      activity.currentFragment = activity.indexFragment;
      activity.fragmentTransaction.commit();
    }
  }
}
