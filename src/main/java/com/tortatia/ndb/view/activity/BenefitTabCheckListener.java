/*
 * Shows the benefit fragment in the main screen's content area when its tab becomes checked. The
 * fragment is created and added only on the first check, and later checks just hide and show
 * existing fragments.
 */
package com.tortatia.ndb.view.activity;

import android.widget.CompoundButton;

import com.tortatia.ndb.R;
import com.tortatia.ndb.view.fragment.BenefitFragment;

/**
 * 福利按钮点击
 */
class BenefitTabCheckListener implements CompoundButton.OnCheckedChangeListener {

    final MainActivity activity;

    BenefitTabCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 当前按钮状态是 Checked 状态时执行以下操作
        if (isChecked) {
            // A new transaction is begun on each check because a committed transaction cannot be
            // committed again.
            activity.fragmentTransaction = activity.fragmentManager.beginTransaction();

            if (activity.benefitFragment == null) {
                activity.benefitFragment = new BenefitFragment();
                activity.fragmentTransaction.add(R.id.ll_content, activity.benefitFragment);
            }

            // Hides whatever fragment was showing and then records the benefit fragment as
            // current, so the next tab switch hides this one.
            activity.fragmentTransaction.hide(activity.currentFragment).show(activity.benefitFragment);
            activity.currentFragment = activity.benefitFragment;
            activity.fragmentTransaction.commit();
        }
    }
}
