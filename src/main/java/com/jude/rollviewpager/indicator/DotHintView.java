/*
 * A row of dots that serves as a page indicator. initView rebuilds one ImageView per page, using
 * the two drawables from the subclass's factory methods. setCurrent then moves the focus drawable
 * from the dot that was lit to the new one. currentIndex remembers the lit dot, so each update
 * touches only two views.
 */
package com.jude.rollviewpager.indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

/**
 * 圆点的Hint
 */
public abstract class DotHintView extends LinearLayout implements HintView {
    private int count=0;
    private int currentIndex=0;
    private ImageView[] dots;
    private Drawable focusDrawable;
    private Drawable normalDrawable;
    public DotHintView(Context context) {
        super(context);
    }
    public abstract Drawable createFocusDrawable();
    public abstract Drawable createNormalDrawable();
    @Override
    public void initView(int size, int gravity) {
        removeAllViews();
        currentIndex=0;
        setOrientation(HORIZONTAL);
        // Gravity codes: 0 is left, 1 is centered and 2 is right, each centered vertically. Any
        // other value keeps the current gravity.
        switch (gravity){
            case 0:
                setGravity(Gravity.LEFT |Gravity.CENTER_VERTICAL );
                break;
            case 1:
                setGravity(Gravity.CENTER);
                break;
            case 2:
                setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL );
                break;
            default:
                break;
        }
        count =size;
        dots = new ImageView[size];

        // Both drawables are made once and shared by all dots, so changing a dot only swaps which
        // drawable is set.
        focusDrawable=createFocusDrawable();
        normalDrawable=createNormalDrawable();
        for (int i = 0; i <size ; i++) {
            dots[i] = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT
                    , LayoutParams.WRAP_CONTENT);
            // The margins are raw pixels, 10 on each side of each dot.
            params.setMargins(10, 0, 10, 0);
            dots[i].setLayoutParams(params);
            dots[i].setBackgroundDrawable(normalDrawable);
            addView(dots[i]);
        }
        // Lights the first dot. With size 0 the call is ignored, because count-1 is -1.
        setCurrent(0);
    }
    @Override
    public void setCurrent(int current) {
        // Out-of-range indexes are ignored. For example, with 5 dots only 0 to 4 take effect.
        if (!(current<0 || current>count-1)){
            dots[currentIndex].setBackgroundDrawable(normalDrawable);
            dots[current].setBackgroundDrawable(focusDrawable);
            currentIndex=current;
        }
    }
}
