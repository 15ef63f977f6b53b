/*
 * Holds the seven views of one ordered-product row. ButterKnife fills them by id from the row view
 * in the constructor, and OrderAdapter builds one holder per inflated row and keeps it as the
 * view's tag.
 */
package com.tortatia.ndb.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortatia.ndb.R;

class OrderAdapter$ViewHolder {
    @BindView(R.id.image_product)
    ImageView imageProduct;
    @BindView(R.id.text_description)
    TextView textDescription;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_cost)
    TextView textCost;
    @BindView(R.id.text_count)
    TextView textCount;
    @BindView(R.id.text_count_des)
    TextView textCountDes;
    @BindView(R.id.text_total_price)
    TextView textTotalPrice;

    /**
     * The row view must contain every annotated id, because the required lookups fail when one is
     * missing.
     */
    public OrderAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
