/*
 * EditText subclass that only forwards the three standard constructors, adding no behaviour, so
 * layouts can refer to it by this name.
 */
package com.li.views.citypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * @desc 城市筛选输入框
 */
public class ClearEditText extends EditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
