/*
 * Supplies the two dot drawables that DotHintView needs. Each dot is a filled rounded shape, 8dp
 * square, drawn in the selected color or the normal color given to the constructor.
 */
package com.jude.rollviewpager.indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jude.rollviewpager.DensityUtil;

/**
 * 点的样式
 */
public class ColorDotHintView extends DotHintView {
    private int dotColor;
    private int selectedColor;
    /**
     * Mind the argument order: the selected color comes before the normal dot color.
     */
    public ColorDotHintView(Context context,int selectedColor,int dotColor) {
        super(context);
        this.dotColor=dotColor;
        this.selectedColor=selectedColor;
    }

    @Override
    public Drawable createFocusDrawable() {
        GradientDrawable focus=new GradientDrawable();
        focus.setColor(selectedColor);
        // A 4dp corner radius on an 8dp box makes the dot a circle.
        focus.setCornerRadius(DensityUtil.dip2px(getContext(),4));
        focus.setSize(DensityUtil.dip2px(getContext(),8),DensityUtil.dip2px(getContext(),8));
        return focus;
    }

    @Override
    public Drawable createNormalDrawable() {
        GradientDrawable normal=new GradientDrawable();
        normal.setColor(dotColor);
        normal.setCornerRadius(DensityUtil.dip2px(getContext(),4));
        normal.setSize(DensityUtil.dip2px(getContext(),8),DensityUtil.dip2px(getContext(),8));
        return normal;
    }
}
