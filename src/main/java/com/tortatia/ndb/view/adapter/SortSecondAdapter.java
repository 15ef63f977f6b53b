package com.tortatia.ndb.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.SortBean;

import java.util.List;

/**
 * Grid cells of one category's second-level sorts; filler cells have an empty name.
 */
public class SortSecondAdapter extends BaseAdapter {

    private List<SortBean.SecondBean> seconds;
    private Context context;

    public SortSecondAdapter(List<SortBean.SecondBean> seconds, Context context) {
        this.seconds = seconds;
        this.context = context;
    }

    @Override
    public int getCount() {
        return seconds.size();
    }

    @Override
    public Object getItem(int position) {
        return seconds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_second, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_sort_second)).setText(seconds.get(position).getSname());
        return convertView;
    }
}
