package com.li.views.multipleview;

/**
 * @desc PullUpToLoadMore 的滚动回调
 */
public interface OnScrollYChangedListener {
    /**
     * scrollY is the container's scroll plus the top page's inner scroll.
     */
    void onScrollYChanged(int scrollY);
}
