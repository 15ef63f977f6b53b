/*
 * Binds each PhoneBean to one item_phone row, putting its name and its number into the row's two
 * text views.
 */
package com.tortatia.ndb.view.adapter;

import android.content.Context;

import com.li.adapter.CommonAdapter;
import com.li.adapter.ViewHolder;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.PhoneBean;

import java.util.List;

/**
 * Shows one row per hotline: its name and its number.
 */
public class PhoneListAdapter extends CommonAdapter<PhoneBean> {

    /**
     * Takes the list before the context, the reverse of the superclass constructor it forwards to.
     */
    public PhoneListAdapter(List<PhoneBean> phones, Context context) {
        super(context, phones, R.layout.item_phone);
    }

    @Override
    public void convert(ViewHolder holder, PhoneBean phone) {
        holder.setText(R.id.tv_phone_name, phone.getName()).setText(R.id.tv_phone_number, phone.getNumber());
    }
}
