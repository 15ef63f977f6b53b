/*
 * A horizontal profile row that inflates its layout into itself and sets only the title from the
 * itemTitle attribute. The content text is not set here, and getTextContent reads whatever it
 * holds at call time.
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
 * @desc 个人资料页的一行：左侧标题（itemTitle 属性），右侧内容
 */
public class PersonalDetailView extends LinearLayout {

    private TextView textContent;

    public PersonalDetailView(Context context) {
        this(context, null);
    }

    /**
     * attrs may be null from the one-argument constructor, in which case the title comes from an
     * absent attribute.
     */
    public PersonalDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_personal_detail, this, true);
        TextView textTitle = (TextView) findViewById(R.id.item_tv_title);
        textContent = (TextView) findViewById(R.id.item_tv_content);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalDetailView);
        textTitle.setText(typedArray.getString(R.styleable.PersonalDetailView_itemTitle));
        typedArray.recycle();
    }

    /**
     * Converts the current content to a String on each call.
     */
    public String getTextContent() {
        return textContent.getText().toString();
    }
}
