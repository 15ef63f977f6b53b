package com.jude.rollviewpager.adapter;

import android.database.DataSetObserver;
import android.support.v4.view.bn;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class LoopPagerAdapter extends bn {
    private ArrayList<View> cachedViews = new ArrayList<View>();
    private RollPagerView rollPagerView;
    public LoopPagerAdapter(RollPagerView rollPagerView){
        this.rollPagerView=rollPagerView;
        rollPagerView.setHintViewDelegate(new LoopHintListener(this));
    }
    protected abstract int getRealCount();
    public abstract View createView(ViewGroup container,int position);
    @Override
    @Deprecated
    public final int a() {
        return getRealCount()<=1? getRealCount():Integer.MAX_VALUE;
    }

    @Override
    public boolean a(View arg0, Object arg1) {
        return arg0 == arg1 ;
    }

    @Override
    public Object a(ViewGroup container, int position) {
        View view=obtainView(container,position%getRealCount());
        container.addView(view);
        return view;
    }
    private View obtainView(ViewGroup container,int position){
        Iterator<View> iterator=cachedViews.iterator();
        while (iterator.hasNext()){
            View view=iterator.next();
            if ((Integer)view.getTag()==position&&view.getParent()==null){
                return view;
            }
        }
        View view=createView(container,position);
        view.setTag(position);
        cachedViews.add(view);
        return view;
    }
    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
    private void setInitialPosition(boolean isNotifyInvalidated){
        if (a()>1){
            int position;
            if (isNotifyInvalidated){
                position=getRealCount()*3;
            }else {
                position=Integer.MAX_VALUE/2;
            }
            int align=position%getRealCount();
            position=position-align;
            rollPagerView.getViewPager().a(position,false);
        }
    }

    @Override
    public void a(DataSetObserver observer) {
        super.a(observer);
        setInitialPosition(false);
    }

    @Override
    public void c() {
        cachedViews.clear();
        rollPagerView.getViewPager().setAdapter(this);
        setInitialPosition(true);
        super.c();
    }
}
