/*
 * Shows a list of order rows that all carry the same status and two bottom texts given to the
 * constructor. No per-row data is bound: getCount always returns 10, getItem returns the position
 * itself, and getView sets only the three shared strings and a listener on the bottom-left text.
 */
package com.tortatia.ndb.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortatia.ndb.R;

public class OrderListAdapter extends BaseAdapter{

    /**
     * Package-visible so that MineOrderDeleteListener can show its toast with it.
     */
    Context context;
    private String status, bottomLeftText, bottomRightText;

    public OrderListAdapter(Context context, String status, String bottomLeftText, String bottomRightText) {
        this.context = context;
        this.status = status;
        this.bottomLeftText = bottomLeftText;
        this.bottomRightText = bottomRightText;
    }

    @Override
    public int getCount() {
        return 10;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineOrderViewHolder holder = null;
        // All nine views are looked up once at inflate time and kept in the tag for later
        // recycles.
        if (convertView == null){
            holder = new MineOrderViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_orders, null);
            holder.description = (TextView)convertView.findViewById(R.id.text_description);
            holder.price = (TextView)convertView.findViewById(R.id.text_price);
            holder.cost = (TextView)convertView.findViewById(R.id.text_cost);
            holder.count = (TextView)convertView.findViewById(R.id.text_count);
            holder.countDes = (TextView)convertView.findViewById(R.id.text_count_des);
            holder.totalPrice = (TextView)convertView.findViewById(R.id.text_total_price);
            holder.bottomRight = (TextView) convertView.findViewById(R.id.text_bottom_right);
            holder.bottomLeft = (TextView) convertView.findViewById(R.id.text_bottom_left);
            holder.status = (TextView)convertView.findViewById(R.id.text_order_status);

            // The strike-through is applied only at inflate time because a recycled row keeps its
            // paint flags.
            holder.cost.getPaint().setFlags(holder.cost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            convertView.setTag(holder);
        }else{
            holder = (MineOrderViewHolder)convertView.getTag();
        }
        // Only the status and the bottom texts are set on each bind; the other cached views keep
        // whatever the layout defines.
        holder.status.setText(status);
        holder.bottomLeft.setText(bottomLeftText);
        holder.bottomRight.setText(bottomRightText);
        // A new listener is made on each bind so the toast shows the position this row now stands
        // for.
        holder.bottomLeft.setOnClickListener(new MineOrderDeleteListener(this, position));
        return convertView;
    }
}
