/*
 * Answers the edit, delete and set-default buttons on delivery address rows, each given the row's
 * index into DeliveryAddressActivity.addresses. Edit opens EditAddressActivity with that row's
 * fields, delete hands the index to the activity, and set-default updates the flags locally before
 * calling setDefaultAddress.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;

import com.tortatia.ndb.bean.AddressBean;
import com.tortatia.ndb.view.adapter.AddressItemActionListener;

/**
 * 收货地址listview中item上按钮事件响应类
 */
    class DeliveryAddressAdapterListener implements AddressItemActionListener {

        final DeliveryAddressActivity activity;

        DeliveryAddressAdapterListener(DeliveryAddressActivity activity) {
            this.activity = activity;
        }

        //打开地址修改界面
        @Override
        public void onEdit(int position) {
            Intent intent = new Intent(activity, EditAddressActivity.class);
            intent.putExtra("type", "edit");
            // The row's id, name, phone, area, detail and default flag go in as extras with the
            // total row count, and the screen is started for a result with request code 1.
            intent.putExtra("address_id", activity.addresses.get(position).getAddressId());
            intent.putExtra("address_name", activity.addresses.get(position).getAddresseeName());
            intent.putExtra("address_phone", activity.addresses.get(position).getAddresseePhone());
            intent.putExtra("address_area", activity.addresses.get(position).getAddresseeArea());
            intent.putExtra("address_detail", activity.addresses.get(position).getDetailAddress());
            intent.putExtra("address_isDefault", activity.addresses.get(position).getIsDefault());
            intent.putExtra("size", activity.addresses.size());
            activity.startActivityForResult(intent, 1);
        }

        //删除收货地址
        @Override
        public void onDelete(int position) {
            activity.deleteAddress(position);
        }

        //设置默认收货地址
        @Override
        public void onSetDefault(int position) {
            // Every flag becomes "false" and only the matching index "true", so one default
            // remains; picking index 1 of 3 rows gives false, true, false. An out-of-range index
            // leaves none.
            for (int i = 0; i < activity.addresses.size(); i++) {
                activity.addresses.get(i).setIsDefault("false");
                if (position == i)
                    activity.addresses.get(i).setIsDefault("true");
            }
            activity.adapter.notifyDataSetChanged();
            activity.setDefaultAddress(position);
        }

    }
