/*
 * Shows the about page by inflating its layout, binding its views with ButterKnife and making the
 * about text scroll inside its own bounds. The back icon closes the page.
 */
package com.tortatia.ndb.view.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortatia.ndb.R;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * @desc 关于品牌页
 */
public class AboutNdbActivity extends android.support.v7.app.AppCompatActivity {

    @BindView(R.id.tv_about)
    AlignTextView tvAbout;

    /**
     * ButterKnife binds only the back icon to this method, so the switch's single case ends the
     * activity.
     */
    @OnClick(R.id.iv_back)
    void to(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Show scrolling text
     */
    private void initScrolling() {
        tvAbout.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_ndb);
        // Binding must come after setContentView, because the bound views live in that layout. It
        // must also come before initScrolling, which uses tvAbout.
        ButterKnife.bind(this);

        initScrolling();
    }
}
