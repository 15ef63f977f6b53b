/*
 * Callback given the letter string a SideBar touch selects, one of A to Z or "#".
 */
package com.li.views.citypicker;

/**
 * @desc 侧边字母栏选中字母的回调
 */
public interface OnLetterSelectedListener {
    void onLetterSelected(String letter);
}
