package com.tortatia.ndb.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.PhoneBean;

import java.util.List;

/**
 * Shows one row per hotline: its name and its number.
 */
public class PhoneListAdapter extends BaseAdapter {

    private List<PhoneBean> phones;
    private Context context;

    public PhoneListAdapter(List<PhoneBean> phones, Context context) {
        this.phones = phones;
        this.context = context;
    }

    @Override
    public int getCount() {
        return phones.size();
    }

    @Override
    public Object getItem(int position) {
        return phones.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_phone, parent, false);
        }
        PhoneBean phone = phones.get(position);
        ((TextView) convertView.findViewById(R.id.tv_phone_name)).setText(phone.getName());
        ((TextView) convertView.findViewById(R.id.tv_phone_number)).setText(phone.getNumber());
        return convertView;
    }
}
