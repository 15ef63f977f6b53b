/*
 * Passes indicator calls through for a looping pager: the hint is sized to the adapter's real item
 * count, not the count passed in, and each virtual page position is wrapped into that range.
 */
package com.jude.rollviewpager.adapter;

import com.jude.rollviewpager.HintListener;
import com.jude.rollviewpager.HintView;

class LoopHintListener implements HintListener{
    final LoopPagerAdapter adapter;

    LoopHintListener(LoopPagerAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void initView(int count, int gravity, HintView hintView) {
        if (hintView!=null)
            hintView.initView(adapter.getRealCount(),gravity);
    }

    @Override
    public void setCurrentPosition(int position, HintView hintView) {
        if (hintView!=null) {
            // Example: with 3 real items, virtual position 7 becomes dot 7 % 3 = 1.
            hintView.setCurrent(position%adapter.getRealCount());
        }
    }
}
