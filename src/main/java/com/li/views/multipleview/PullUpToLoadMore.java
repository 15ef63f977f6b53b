/*
 * Two-page vertical container: the children are stacked top to bottom, and the container scrolls
 * itself between offset 0 (top page) and the top page's height (bottom page). It intercepts a
 * vertical drag past the touch slop only when the current page can't scroll further in that
 * direction. The drag then moves the container 1:1, and on release settle picks a page and
 * animates there. currPosition holds the settled page and is reapplied after layout. While the
 * animator runs, the container neither intercepts nor handles touches. Scrolls of the container, a
 * MyScrollView child or anything in the view tree go to notifyScrollChanged, which reports each
 * new summed offset once.
 */
package com.li.views.multipleview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * @desc 上下两页的容器：上页滚到底后继续上拉切换到下页，下页在顶部时下拉回到上页
 */
public class PullUpToLoadMore extends ViewGroup {

    /**
     * Length of the page-switch animation in milliseconds.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * Minimum finger travel in pixels before a move counts as a drag.
     */
    private final int touchSlop;
    /**
     * Settled page: 0 is the top page, 1 is the bottom page.
     */
    private int currPosition;
    /**
     * Y at finger down; the slop check measures from here.
     */
    private float downY;
    /**
     * Y of the last handled event; each move scrolls by the difference from it.
     */
    private float lastY;
    private boolean dragging;
    /**
     * The sentinel starting value makes the first report go out even when the offset is 0.
     */
    private int lastReportedScroll = Integer.MIN_VALUE;
    private ValueAnimator animator;
    private OnScrollYChangedListener scrollListener;

    /**
     * Fires for a scroll anywhere in the window's view tree; notifyScrollChanged drops values that
     * have not changed.
     */
    private final ViewTreeObserver.OnScrollChangedListener treeScrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    notifyScrollChanged();
                }
            };

    public PullUpToLoadMore(Context context) {
        this(context, null);
    }

    public PullUpToLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollYChangedListener(OnScrollYChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured against the container's own specs, so each page can be as tall as
        // the container. The container then takes the offered size whatever the spec mode.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Example: pages 800px and 1200px tall are laid out at 0–800 and 800–2000.
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        // Keeps the bottom page in view after a relayout when it is the settled page. This is
        // skipped during the animation so the scroll does not jump mid-animation.
        if (currPosition == 1 && getChildCount() > 1 && !isAnimating()) {
            scrollTo(0, topPageHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children there is nothing to switch to.
        if (getChildCount() < 2 || isAnimating()) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // dy below 0 means the finger moved up. For example, with a slop of 16, a 20px
                // upward drag on a top page scrolled to its end starts interception.
                if (Math.abs(dy) > touchSlop && canSwitch(dy)) {
                    dragging = true;
                    // Resetting lastY here keeps the first handled move from jumping by the slop
                    // distance.
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Once this returns true, the rest of the gesture comes to onTouchEvent and the child
        // receives ACTION_CANCEL.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2 || isAnimating()) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A DOWN reaches here only when no child consumed it. Returning true keeps the
                // following moves coming.
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Finger movement maps 1:1 to scrolling. Example: scroll 0, lastY 500, y 480 gives
                // 20, then it is clamped to between 0 and the top page height.
                int scrollY = getScrollY() + (int) (lastY - ev.getY());
                scrollTo(0, Math.max(0, Math.min(topPageHeight(), scrollY)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settle();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 上页已滚到底且在上拉，或下页在顶部且在下拉时才切换页
     */
    private boolean canSwitch(float dy) {
        if (currPosition == 0) {
            return dy < 0 && !getChildAt(0).canScrollVertically(1);
        }
        return dy > 0 && !getChildAt(1).canScrollVertically(-1);
    }

    /**
     * 拖动超过高度的 1/8 时切换到另一页，否则回到当前页
     */
    private void settle() {
        int threshold = getHeight() / 8;
        if (currPosition == 0 && getScrollY() > threshold) {
            currPosition = 1;
        } else if (currPosition == 1 && topPageHeight() - getScrollY() > threshold) {
            currPosition = 0;
        }
        smoothScrollTo(currPosition == 1 ? topPageHeight() : 0);
    }

    private void smoothScrollTo(int targetY) {
        // Cancelling the previous animator keeps two animations from fighting over scrollY.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollY(), targetY);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame's scrollTo triggers onScrollChanged, so listeners follow the
                // animation.
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /**
     * The laid-out height of the first child; it is 0 before the first layout.
     */
    private int topPageHeight() {
        return getChildAt(0).getHeight();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        notifyScrollChanged();
    }

    /**
     * 回调当前的滚动距离：本控件的滚动加上上页内容的滚动
     */
    void notifyScrollChanged() {
        if (scrollListener == null || getChildCount() == 0) {
            return;
        }
        int scrollY = getScrollY() + getChildAt(0).getScrollY();
        if (scrollY != lastReportedScroll) {
            lastReportedScroll = scrollY;
            scrollListener.onScrollYChanged(scrollY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on attach and removed on detach, so the tree listener never outlives the window.
        getViewTreeObserver().addOnScrollChangedListener(treeScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(treeScrollListener);
        // Stops the animator so it no longer scrolls the view after detach.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
