/*
 * A horizontal row that inflates its layout into itself and fills a left title and a right text
 * from the itemTitle and itemContent XML attributes. The right-hand TextView is exposed so callers
 * can change or read it after inflation.
 */
package com.li.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortatia.ndb.R;

/**
 * @desc “我的”页面的一行：左侧标题（itemTitle 属性），右侧文字（itemContent 属性，如客服电话）
 */
public class MineFragmentView extends LinearLayout {

    private TextView textPhone;

    public MineFragmentView(Context context) {
        this(context, null);
    }

    /**
     * attrs is null when the one-argument constructor is used, and then both texts are set from
     * absent attributes.
     */
    public MineFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot is true, so the layout's children become children of this row, and
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.view_mine_fragment, this, true);
        TextView textTitle = (TextView) findViewById(R.id.item_tv_title);
        textPhone = (TextView) findViewById(R.id.item_tv_phone);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineFragmentView);
        textTitle.setText(typedArray.getString(R.styleable.MineFragmentView_itemTitle));
        textPhone.setText(typedArray.getString(R.styleable.MineFragmentView_itemContent));
        // Recycling must come after the last read, because the TypedArray goes back to a shared
        // pool.
        typedArray.recycle();
    }

    public TextView getTextPhone() {
        return textPhone;
    }
}
