/*
 * Holds the views of one benefit news row. The constructor has ButterKnife fill each annotated
 * field from the given row view, looking it up by its id.
 */
package com.tortatia.ndb.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortatia.ndb.R;

class BenefitAdapter$ViewHolder {
    @BindView(R.id.benefit_detail_tv_title)
    TextView tvTitle;
    @BindView(R.id.benefit_detail_tv_source)
    TextView tvSource;
    @BindView(R.id.benefit_detail_iv)
    ImageView imageView;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;

    /**
     * The row view must contain every annotated id, because the required lookups fail when one is
     * missing.
     */
    public BenefitAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
