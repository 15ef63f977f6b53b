package com.jude.rollviewpager.adapter;

import android.support.v4.view.bn;
import android.view.View;
import android.view.ViewGroup;

public abstract class StaticPagerAdapter extends bn {
    public abstract View createView(ViewGroup container, int position);
    public void bindView(View view,int position){
        //to override
    }

    @Override
    public int a(Object object) {
        return super.a(object);
    }

    @Override
    public Object a(ViewGroup container, int position) {
        View view=container.getChildAt(position);
        if (view==null){
            view=createView(container,position);
            container.addView(view);
        }
        bindView(view,position);
        return view;
    }

    @Override
    public boolean a(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {

    }
}
