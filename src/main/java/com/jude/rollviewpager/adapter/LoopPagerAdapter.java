/*
 * Turns a finite set of pages into an endless loop for the pager inside a RollPagerView. With more
 * than one item it reports Integer.MAX_VALUE pages and maps each page index to a real item by
 * modulo. Views come from the subclass's createView, are tagged with their real index and are kept
 * in a cache for reuse. Attaching the adapter or changing the data moves the pager to a page that
 * lines up with real item 0.
 */
package com.jude.rollviewpager.adapter;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class LoopPagerAdapter extends PagerAdapter {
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
    public final int getCount() {
        // With 0 or 1 items there is nothing to loop, so the real count is reported as is.
        return getRealCount()<=1? getRealCount():Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object ;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view=obtainView(container,position%getRealCount());
        container.addView(view);
        return view;
    }
    private View obtainView(ViewGroup container,int position){
        Iterator<View> iterator=cachedViews.iterator();
        while (iterator.hasNext()){
            View view=iterator.next();
            // A cached view is reused only if it shows the same real index and is not attached,
            // since one view cannot sit in two pages at once.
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
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
    private void setInitialPosition(boolean isNotifyInvalidated){
        if (getCount()>1){
            int position;
            if (isNotifyInvalidated){
                // After a data change the pager starts three full rounds in, which leaves room to
                // scroll backwards.
                position=getRealCount()*3;
            }else {
                // On attach the middle of the range is used, so the user can scroll far in both
                // directions.
                position=Integer.MAX_VALUE/2;
            }
            // Rounding down to a multiple of the real count lands on item 0: with 4 items,
            // 1073741823 % 4 = 3, so the start is 1073741820.
            int align=position%getRealCount();
            position=position-align;
            rollPagerView.getViewPager().setCurrentItem(position,false);
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        setInitialPosition(false);
    }

    @Override
    public void notifyDataSetChanged() {
        // The tags of cached views refer to the old data, so they are dropped, and setting the
        // adapter again makes the pager lay out its pages anew.
        cachedViews.clear();
        rollPagerView.getViewPager().setAdapter(this);
        setInitialPosition(true);
        super.notifyDataSetChanged();
    }
}
