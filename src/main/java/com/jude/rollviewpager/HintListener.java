/*
 * Callback that lets a caller set up and update a HintView instead of RollPagerView calling the
 * HintView directly.
 */
package com.jude.rollviewpager;

public interface HintListener {
    void initView(int length, int gravity, HintView hintView);

    void setCurrentPosition(int position, HintView hintView);
}
