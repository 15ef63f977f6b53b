/*
 * Page indicator contract: built once for a page count and gravity, then told which page is
 * current.
 */
package com.jude.rollviewpager;

public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
