/*
 * Shows the sort fragment in the main screen's content area when its tab becomes checked. The
 * fragment is created and added only on the first check, and later checks just hide and show
 * existing fragments.
 */
package com.tortatia.ndb.view.activity;

import android.widget.CompoundButton;

import com.tortatia.ndb.R;
import com.tortatia.ndb.view.fragment.SortFragment;

/**
 * 分类按钮点击
 */
class SortTabCheckListener implements CompoundButton.OnCheckedChangeListener {

    final MainActivity activity;

    SortTabCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 当前按钮状态是 Checked 状态时执行以下操作
        if (isChecked) {
            // A new transaction is begun on each check because a committed transaction cannot be
            // reused.
            activity.fragmentTransaction = activity.fragmentManager.beginTransaction();

            if (activity.sortFragment == null) {
                activity.sortFragment = new SortFragment();
                activity.fragmentTransaction.add(R.id.ll_content, activity.sortFragment);
            }

            // Hides the fragment that was showing and then records the sort fragment as current,
            // so the next switch hides it.
            activity.fragmentTransaction.hide(activity.currentFragment).show(activity.sortFragment);
            activity.currentFragment = activity.sortFragment;
            activity.fragmentTransaction.commit();
        }
    }
}
