package com.li.views.multipleview;

/**
 * @desc PullUpToLoadMore 的滚动回调
 */
public interface e {
    void a(int scrollY);
}
