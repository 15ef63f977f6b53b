package com.tortatia.ndb.comboviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.tortatia.ndb.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * @desc 标题栏控件
 */
public class LayoutHeadTitle extends AutoLinearLayout {

    /**
     * 在代码中实例化该控件
     */
    public LayoutHeadTitle(Context context) {
        this(context, null);
    }

    /**
     * @param attrs   属性集
     */
    public LayoutHeadTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    public LayoutHeadTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the title layout to this view, so the lookup for the
        // title TextView searches this control's own children.
        TextView head = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.layout_index_head_title, this).findViewById(R.id.tv_index_remind);
        // With null attrs or no headTitle attribute, getString returns null and the title is left
        // empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LayoutHeadTitle, defStyleAttr, 0);
        head.setText(typedArray.getString(R.styleable.LayoutHeadTitle_headTitle));
        // The TypedArray has to be recycled once read, and it is not touched afterwards.
        typedArray.recycle();
    }
}
