package com.tortatia.ndb.view.adapter;

import android.content.Context;

import com.li.adapter.CommonAdapter;
import com.li.adapter.ViewHolder;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.SortBean;

import java.util.List;

/**
 * Grid cells of one category's second-level sorts; filler cells have an empty name.
 */
public class SortSecondAdapter extends CommonAdapter<SortBean.SecondBean> {

    /**
     * The list comes before the context here, the reverse of the order in the CommonAdapter
     * constructor.
     */
    public SortSecondAdapter(List<SortBean.SecondBean> seconds, Context context) {
        super(context, seconds, R.layout.item_sort_second);
    }

    @Override
    public void convert(ViewHolder holder, SortBean.SecondBean second) {
        // Filler cells show their empty name as blank text, so no special case is needed.
        holder.setText(R.id.tv_sort_second, second.getSname());
    }
}
