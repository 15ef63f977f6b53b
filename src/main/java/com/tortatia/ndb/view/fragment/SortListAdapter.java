/*
 * Fills one row of the sort list for each SortBean with its image, its name, and a grid of its
 * second-level items that has its own adapter and item click handler.
 */
package com.tortatia.ndb.view.fragment;

import android.content.Context;
import android.widget.GridView;

import com.li.adapter.CommonAdapter;
import com.li.adapter.ViewHolder;
import com.li.util.LoginHelper;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.SortBean;
import com.tortatia.ndb.bean.SortBean.SecondBean;
import com.tortatia.ndb.view.adapter.SortSecondAdapter;

import java.util.List;

class SortListAdapter extends CommonAdapter<SortBean> {
  final SortResponseCallback outer;
  SortListAdapter(SortResponseCallback outer, Context context, List<SortBean> datas,
      int layoutId) {
    super(context, datas, layoutId);
    this.outer = outer;
  }

  @Override
  public void convert(ViewHolder viewHolder, final SortBean t) {
    viewHolder.setImageUrl(R.id.iv_sort, t.getPicture());
    viewHolder.setText(R.id.tv_sort, t.getTname());
    final List<SecondBean> mSecondLists = t.getSecond();
    GridView gvSort = viewHolder.findView(R.id.gv_sort);
    // padToColumns runs before setAdapter, so the grid's adapter receives the list only after that
    // call has worked on it.
    outer.fragment.padToColumns(mSecondLists, gvSort);
    gvSort.setAdapter(new SortSecondAdapter(mSecondLists, outer.fragment.getActivity()));
    // The height is set only after the adapter is attached, so the grid already holds its items at
    // that point.
    LoginHelper.setGridViewHeight(gvSort);
    gvSort.setOnItemClickListener(new SortSecondItemClickListener(this, mSecondLists));
  }
}
