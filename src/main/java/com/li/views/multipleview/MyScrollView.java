/*
 * ScrollView used as a page inside PullUpToLoadMore. After each scroll of its own content, it asks
 * that parent to report the combined scroll offset. It notifies only a direct PullUpToLoadMore
 * parent; anywhere else it behaves as a plain ScrollView.
 */
package com.li.views.multipleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.ScrollView;

/**
 * @desc PullUpToLoadMore 中的一页，滚动时通知外层
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the immediate parent is checked, so a PullUpToLoadMore further up the tree is not
        // notified from here.
        ViewParent parent = getParent();
        if (parent instanceof PullUpToLoadMore) {
            ((PullUpToLoadMore) parent).notifyScrollChanged();
        }
    }
}
