/*
 * LinearLayout subclass that adds no behaviour and offers the code constructor and the
 * XML-inflation constructor.
 */
package com.li.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * @desc 页面底部栏
 */
public class ViewBottom extends LinearLayout {

    public ViewBottom(Context context) {
        super(context);
    }

    public ViewBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
