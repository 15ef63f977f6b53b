package com.tortatia.ndb.comboviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tortatia.ndb.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * @desc 带提示文字的返回栏控件
 */
public class LayoutBackRemind  extends AutoRelativeLayout {

    private View headView;
    private TextView remindText;

    /**
     * 在代码中实例化该控件
     */
    public LayoutBackRemind(Context context) {
        this(context, null);
    }

    /**
     * @param attrs   属性集
     */
    public LayoutBackRemind(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    public LayoutBackRemind(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the layout to this view, and the call then returns
        // this view, so headView refers to the control itself.
        headView = LayoutInflater.from(context).inflate(R.layout.combo_view_head, this);
        remindText = (TextView) headView.findViewById(R.id.tv_head_remind);

        // When built from code, attrs is null and backText is unset, so getString returns null and
        // the text is left empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LayoutBackRemind, defStyleAttr, 0);
        remindText.setText(typedArray.getString(R.styleable.LayoutBackRemind_backText));
        // The TypedArray has to be recycled once read, and it is not touched afterwards.
        typedArray.recycle();
    }

    public void setText(int resId) {
        remindText.setText(resId);
    }

    public void setText(String text) {
        remindText.setText(text);
    }
}
