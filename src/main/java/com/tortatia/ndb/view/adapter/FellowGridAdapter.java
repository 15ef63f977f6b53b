/*
 * Fills a grid with one image per FellowRecommend item; the image comes from a drawable resource
 * whose id is stored as text in the item. The constructor also works out pixel sizes from the
 * display metrics of the given context.
 */
package com.tortatia.ndb.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.FellowRecommend;

import java.util.List;

public class FellowGridAdapter extends BaseAdapter {

    private List<FellowRecommend> fellows;
    private Context context;
    /**
     * imageWidth is 0.484375 of the screen width and imageHeight is 0.17605634 of the screen
     * height, both truncated by the int cast. On a 1080 x 1920 display that gives (int)523.125 =
     * 523 and (int)338.03 = 338.
     */
    private int imageWidth, imageHeight;
    /**
     * These are the raw display size in pixels, read once at construction.
     */
    private int screenWidth,screenHeight;

    public FellowGridAdapter(List<FellowRecommend> fellows, Context context) {
        this.fellows = fellows;
        this.context = context;
        this.imageWidth = (int)(0.484375F * context.getResources().getDisplayMetrics().widthPixels);
        this.imageHeight = (int)(0.17605634F * context.getResources().getDisplayMetrics().heightPixels);
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getCount() {
        return fellows.size();
    }

    @Override
    public Object getItem(int position) {
        return fellows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         FellowViewHolder holder = null;
        // A new cell is inflated and its image view cached in the tag only when no recycled view
        // is passed in.
        if (convertView == null){
            holder = new FellowViewHolder();
            convertView = View.inflate(context, R.layout.item_gv_fellow, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_fellow);
            convertView.setTag(holder);
        } else {
            holder = (FellowViewHolder) convertView.getTag();
        }
        // The scale type is reapplied on every bind. getGoodUrl must hold a decimal integer
        // string, because Integer.parseInt throws NumberFormatException for anything else, such as
        // a real URL.
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // the item's URL field holds a drawable resource id
        holder.imageView.setImageResource(Integer.parseInt(fellows.get(position).getGoodUrl()));
        return convertView;
    }
}
