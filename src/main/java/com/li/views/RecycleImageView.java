/*
 * ImageView subclass with the three standard constructors and no behaviour of its own, so layouts
 * can refer to it under this name.
 */
package com.li.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * @desc 商品详情轮播图与图文详情使用的图片控件
 */
public class RecycleImageView extends ImageView {

    public RecycleImageView(Context context) {
        super(context);
    }

    public RecycleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
