/*
 * Supplies full-size image pages to a looping RollPagerView, one page per CarouselBean, each image
 * fetched by Picasso from the bean's picture path. LoopPagerAdapter gets the number of distinct
 * pages from getRealCount and builds each page through createView, so the list given to
 * setCarousels controls both. setCarousels only swaps the list reference.
 */
package com.tortatia.ndb.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.tortatia.ndb.bean.CarouselBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CarouselPagerAdapter extends LoopPagerAdapter {

    private List<CarouselBean> carousels;
    private Activity activity;

    public CarouselPagerAdapter(RollPagerView view, Activity activity) {
        super(view);
        this.activity = activity;
        // Starts empty, so getRealCount returns 0 until setCarousels is called.
        carousels = new ArrayList<>();
    }

    public void setCarousels(List<CarouselBean> carousels) {
        this.carousels = carousels;
    }

    @Override
    public View createView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        // A new ImageView is built for each page; the bean at this position supplies its picture
        // path.
        String picturePath = carousels.get(position).getPicturePath();
        Picasso.with(activity).load(picturePath).into(view);
        // FIT_XY stretches the image to fill the page whatever its aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    protected int getRealCount() {
        return carousels.size();
    }
}
