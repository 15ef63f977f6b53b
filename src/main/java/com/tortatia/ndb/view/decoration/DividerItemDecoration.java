/*
 * Draws solid dividers between RecyclerView items. getItemOffsets reserves dividerSize pixels
 * below each item in a vertical list, or to its right in a horizontal one. onDraw then paints a
 * filled rectangle in that gap for each attached child, spanning the parent's padded width or
 * height.
 */
package com.tortatia.ndb.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private int dividerSize;
    private Paint dividerPaint;
    // 1 为竖直方向的列表，0 为水平方向的列表
    private int orientation = 1;

    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        // The field is assigned before the check, but any orientation other than 0 or 1 throws, so
        // a constructed instance always holds one of these two values.
        this.orientation = orientation;
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("请传入正确的参数");
        }
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 1) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 1) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 为水平方向的列表绘制分割线
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors drawVertical on the other axis: each divider starts at the child's right
            // edge plus its right margin.
            int left = child.getRight() + layoutParams.rightMargin;
            int right = left + dividerSize;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    /**
     * 为竖直方向的列表绘制分割线
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with bottom 200, bottom margin 10 and dividerSize 2 gets a
            // rectangle from 210 to 212, which is the space getItemOffsets reserved just outside
            // its margin.
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
