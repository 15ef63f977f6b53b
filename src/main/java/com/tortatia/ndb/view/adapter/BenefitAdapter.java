/*
 * Shows BenefitNewsBean items as rows, each with an image loaded by Picasso, a source line and a
 * title. Rows are recycled through a ButterKnife-bound holder stored in each view's tag.
 */
package com.tortatia.ndb.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.BenefitNewsBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BenefitAdapter extends BaseAdapter {

    private List<BenefitNewsBean> newsList ;
    private Context context;
    public BenefitAdapter(List<BenefitNewsBean> newsList,Context context){
        this.newsList = newsList;
        this.context = context;
    }
    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Object getItem(int i) {
        return newsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BenefitAdapter$ViewHolder holder = null;
        // With no recycled view, the row is inflated and its holder is created and stored as the
        // tag; otherwise the cached holder is reused.
        if (view == null){
            view = View.inflate(context, R.layout.item_benefit_rs,null);
            holder = new BenefitAdapter$ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (BenefitAdapter$ViewHolder) view.getTag();
        }
        BenefitNewsBean bean = newsList.get(i);
        // The loading drawable is shown while the image is fetched and also if the fetch fails.
        // Picasso replaces any pending load aimed at the same recycled ImageView with this one.
        Picasso.with(context)
                .load(bean.getImgUrl())
                .placeholder(R.drawable.loading_benefit_normal)
                .error(R.drawable.loading_benefit_normal)
                .into(holder.imageView);
        holder.tvSource.setText(bean.getNewsResource());
        holder.tvTitle.setText(bean.getNewsTitle());
        return view;
    }


}
