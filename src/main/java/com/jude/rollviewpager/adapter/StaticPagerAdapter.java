/*
 * Base for a pager with a fixed set of pages whose views stay in the container. Subclasses build
 * each page in createView and may refresh it in bindView, which runs on every instantiation.
 */
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class StaticPagerAdapter extends PagerAdapter {
    public abstract View createView(ViewGroup container, int position);
    public void bindView(View view,int position){
        //to override
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The existing child is found by page index, so reuse relies on the children being in page
        // order.
        View view=container.getChildAt(position);
        if (view==null){
            view=createView(container,position);
            container.addView(view);
        }
        bindView(view,position);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The view stays attached, so getChildAt finds it again when the page comes back.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
