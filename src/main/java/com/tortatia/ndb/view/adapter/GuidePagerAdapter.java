/*
 * Pages through a fixed list of prebuilt guide views in a ViewPager and, when the enter text on
 * the last page is tapped, opens MainActivity and finishes the hosting activity. The same View
 * instances are added to and removed from the pager as pages come and go, so each view is reused
 * rather than rebuilt.
 */
package com.tortatia.ndb.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortatia.ndb.R;
import com.tortatia.ndb.view.activity.MainActivity;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter implements View.OnClickListener {

    private List<View> views;
    private ViewPager pager;
    private View lastView;
    private TextView enterButton;
    private Activity activity;

    public GuidePagerAdapter(List<View> views, ViewPager pager, Activity activity) {
        this.views = views;
        this.pager = pager;
        this.activity = activity;
        // views must be non-empty and its last view must contain tv_enter: an empty list throws on
        // get(-1), and a missing id makes the setOnClickListener call fail.
        lastView = views.get(views.size() - 1);
        enterButton = (TextView) lastView.findViewById(R.id.tv_enter);
        enterButton.setOnClickListener(this);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * The page view itself is returned as the page key, and isViewFromObject matches it by
     * identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in the list and is added again when the page comes
        // back.
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Finishing right after starting MainActivity takes the guide screen off the back stack, so
     * Back from MainActivity does not return to it.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
