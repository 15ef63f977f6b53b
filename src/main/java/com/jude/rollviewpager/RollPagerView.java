/*
 * Auto-rotating pager: a ViewPager fills this RelativeLayout, an optional indicator is pinned
 * along the bottom, and the pager moves one page forward every delay milliseconds. Setting the
 * adapter, a data change, a new delay, attaching to the window or lifting a finger all go through
 * startPlay. startPlay cancels any pending advance before posting a new one, so repeated calls
 * don't stack timers. The indicator is rebuilt by initHint when the adapter or hint view changes
 * and is updated by showCurrent on every page selection. When a HintListener delegate is set, it
 * receives both calls instead of the HintView.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 轮播控件：一个 ViewPager 加底部的指示器，按 playDelay 自动翻页
 */
public class RollPagerView extends RelativeLayout {
    /**
     * The only gravity value this view ever passes to initView.
     */
    private static final int HINT_GRAVITY_CENTER = 1;

    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private HintView mHintView;
    private HintListener mHintViewDelegate;
    /**
     * Auto-play interval in milliseconds. The default 0, or any negative value, keeps startPlay
     * from posting anything.
     */
    private int delay;

    /**
     * Moves one page forward, then re-posts itself, so rotation runs until removeCallbacks cancels
     * it. With fewer than two pages it returns without re-posting. It wraps from last to first:
     * with 3 pages and current item 2, next is 3, which is >= 3, so page 0 is shown.
     */
    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            if (mAdapter == null || mAdapter.getCount() <= 1) {
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            mViewPager.setCurrentItem(next >= mAdapter.getCount() ? 0 : next);
            postDelayed(this, delay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pager is added first, so a hint view added later is stacked above it.
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Fires for user swipes and for playTask's setCurrentItem alike, so the indicator follows
        // both.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCurrent(position);
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setHintViewDelegate(HintListener delegate) {
        mHintViewDelegate = delegate;
    }

    /**
     * Restarts the countdown with the new interval. A value of 0 or less only cancels the pending
     * advance.
     */
    public void setPlayDelay(int delay) {
        this.delay = delay;
        startPlay();
    }

    /**
     * Removes the previous indicator if it was a View. A new indicator that is a View is docked at
     * the bottom at full width with 8dp padding on every side. A HintView that is not a View is
     * still driven but is not added to the layout, and null only removes the old one.
     */
    public void setHintView(HintView hintView) {
        if (mHintView instanceof View) {
            removeView((View) mHintView);
        }
        mHintView = hintView;
        if (hintView instanceof View) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            int padding = DensityUtil.dip2px(getContext(), 8);
            ((View) hintView).setPadding(padding, padding, padding, padding);
            addView((View) hintView, params);
        }
        initHint();
    }

    /**
     * Registers an observer on the given adapter, so its notifyDataSetChanged rebuilds the
     * indicator and restarts play. A null adapter throws at registerDataSetObserver.
     */
    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                dataSetChanged();
            }

            @Override
            public void onInvalidated() {
                dataSetChanged();
            }
        });
        dataSetChanged();
    }

    /**
     * The page count decides both the indicator's size and whether rotation may run, so both are
     * refreshed together.
     */
    private void dataSetChanged() {
        initHint();
        startPlay();
    }

    /**
     * Does nothing until both a hint view and an adapter are set, so setHintView and setAdapter
     * work in either order. It builds the indicator for the current page count, then marks the
     * pager's current item.
     */
    private void initHint() {
        if (mHintView == null || mAdapter == null) {
            return;
        }
        if (mHintViewDelegate != null) {
            mHintViewDelegate.initView(mAdapter.getCount(), HINT_GRAVITY_CENTER, mHintView);
        } else {
            mHintView.initView(mAdapter.getCount(), HINT_GRAVITY_CENTER);
        }
        showCurrent(mViewPager.getCurrentItem());
    }

    /**
     * Skips an empty adapter, so the indicator is never given a position when there are no pages.
     */
    private void showCurrent(int position) {
        if (mHintView == null || mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        if (mHintViewDelegate != null) {
            mHintViewDelegate.setCurrentPosition(position, mHintView);
        } else {
            mHintView.setCurrent(position);
        }
    }

    /**
     * Removing first leaves at most one pending playTask however often this runs. It posts only
     * with a positive delay and at least two pages.
     */
    private void startPlay() {
        removeCallbacks(playTask);
        if (delay > 0 && mAdapter != null && mAdapter.getCount() > 1) {
            postDelayed(playTask, delay);
        }
    }

    /**
     * Intercepts at dispatch so it also sees touches the ViewPager consumes. A finger down pauses
     * rotation so an auto-advance can't fight a swipe, and release or cancel restarts the full
     * delay. Every event is still passed on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(playTask);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startPlay();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Resumes rotation when the view returns to a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    /**
     * Stops the pending advance so nothing keeps paging a view that is off screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }
}
