/*
 * Lists the products of one goods order, showing image, name, unit price, a struck-through cost,
 * the quantity and a line total. Each row's holder is a ButterKnife-bound OrderAdapter$ViewHolder
 * kept in the view's tag, so recycled rows are rebound without new lookups.
 */
package com.tortatia.ndb.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.li.util.LoginHelper;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.GoodsOrderBean.PinformationBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderAdapter extends BaseAdapter {
    private Context context;
    private List<PinformationBean> productList;

    public OrderAdapter(Context context,List<PinformationBean> products) {
        this.context = context;
        this.productList = products;
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public Object getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The product is fetched before recycling is handled, so an out-of-range position throws
        // before any view work.
        PinformationBean aProduct = productList.get(position);
        OrderAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_orders2,null);
            holder = new OrderAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderAdapter$ViewHolder) convertView.getTag();
        }
        Picasso.with(context).load(aProduct.getProductPath()).into(holder.imageProduct);
        holder.textDescription.setText(aProduct.getProductName());
        holder.textPrice.setText("¥" + aProduct.getPrice());
        // Setting the strike-through flag again on a recycled row is harmless, because OR-ing a
        // flag that is already set leaves the flags unchanged.
        holder.textCost.setText("¥" + aProduct.getProductCost());
        // Strike-through marks the original cost, added to the paint's other flags.
        holder.textCost.getPaint().setFlags(holder.textCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.textCount.setText("x" + aProduct.getPcount());
        holder.textCountDes.setText("共" + aProduct.getPcount() + "件商品");
        // The line total is quantity times unit price, both parsed from the bean's strings. For
        // example, pcount "3" and price "12.5" give 37.5, and that text is passed to
        // LoginHelper.formatDecimal. A count that is not an integer, or a price that is not a
        // number, throws NumberFormatException.
        holder.textTotalPrice.setText("¥" + LoginHelper.formatDecimal("" + Integer.parseInt(aProduct.getPcount()) * Double.parseDouble(aProduct.getPrice()) * 1.0));
        return convertView;
    }
}
