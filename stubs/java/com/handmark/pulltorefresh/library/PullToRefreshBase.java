// Stand-in for the PullToRefresh library's PullToRefreshBase (not served by any registry here).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Wraps a refreshable view. A drag down while the content is at its start, or up while it is at
 * its end, of at least PULL_THRESHOLD_DP starts a refresh in that direction if the mode allows it.
 * XML children are added to the refreshable view.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final int PULL_THRESHOLD_DP = 64;

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final ImageView startIndicator;
    private final ImageView endIndicator;
    private final int touchSlop;
    private final int pullThreshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private float initialY;
    private Mode dragDirection;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A refresh fires on release once the drag reaches this fixed 64 dp. The real library
        // instead waits until the pull passes its header or footer size.
        pullThreshold = (int) (PULL_THRESHOLD_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        // Each indicator is a bare image, shown during a refresh only if a drawable was set. The
        // real library's loading layouts also carry text labels and pull and release states.
        startIndicator = createIndicator(context);
        refreshableView = createRefreshableView(context, attrs);
        endIndicator = createIndicator(context);
        super.addView(startIndicator, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(endIndicator, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static ImageView createIndicator(Context context) {
        ImageView indicator = new ImageView(context);
        indicator.setScaleType(ImageView.ScaleType.CENTER);
        indicator.setVisibility(GONE);
        return indicator;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) refreshableView).addView(child, index, params);
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode == null ? Mode.DISABLED : mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        startIndicator.setVisibility(GONE);
        endIndicator.setVisibility(GONE);
    }

    public void setLoadingDrawable(Drawable drawable, Mode mode) {
        if (mode.permitsPullFromStart()) {
            startIndicator.setImageDrawable(drawable);
        }
        if (mode.permitsPullFromEnd()) {
            endIndicator.setImageDrawable(drawable);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                dragDirection = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == null) {
                    dragDirection = directionFor(event.getY() - initialY);
                }
                break;
            default:
                break;
        }
        return dragDirection != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - initialY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                dragDirection = null;
                return mode != Mode.DISABLED && !refreshing;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == null) {
                    dragDirection = directionFor(dy);
                }
                if (dragDirection == Mode.PULL_FROM_START) {
                    scrollTo(0, (int) -Math.max(dy, 0) / 2);
                } else if (dragDirection == Mode.PULL_FROM_END) {
                    scrollTo(0, (int) -Math.min(dy, 0) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollTo(0, 0);
                Mode direction = dragDirection;
                dragDirection = null;
                if (direction != null && event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dy) >= pullThreshold) {
                    startRefresh(direction);
                }
                return true;
            default:
                return false;
        }
    }

    private Mode directionFor(float dy) {
        if (refreshing) {
            return null;
        }
        if (dy > touchSlop && mode.permitsPullFromStart() && isReadyForPullStart()) {
            return Mode.PULL_FROM_START;
        }
        if (dy < -touchSlop && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
            return Mode.PULL_FROM_END;
        }
        return null;
    }

    /**
     * Listeners are called at once on release, in this stub. The real library first scrolls the
     * header into view and calls them when that scroll ends.
     */
    private void startRefresh(Mode direction) {
        refreshing = true;
        ImageView indicator = direction == Mode.PULL_FROM_START ? startIndicator : endIndicator;
        if (indicator.getDrawable() != null) {
            indicator.setVisibility(VISIBLE);
        }
        if (onRefreshListener2 != null) {
            if (direction == Mode.PULL_FROM_START) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        } else if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }
}
