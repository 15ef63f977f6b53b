/*
 * Shows the product categories fetched from the server. onCreateView binds the list, progress bar
 * and refresh text, then calls loadSortTypes, which sends the reply to SortResponseCallback with
 * this fragment. padToColumns is a helper that pads a category list so it fills a grid's last row.
 */
package com.tortatia.ndb.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.SortBean;

import java.util.List;

public class SortFragment extends BaseFragment {
    @BindView(R.id.lv_sorts)
    ListView lvSorts;
    @BindView(R.id.pb)
    ProgressBar progressBar;
    @BindView(R.id.text_refresh)
    TextView textRefresh;
    private Unbinder unbinder;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_sort, null);
        unbinder = ButterKnife.bind(this, rootView);
        loadSortTypes();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    // pads the list with empty items so that the last row of the grid is full
    public List<SortBean.SecondBean> padToColumns(List<SortBean.SecondBean> srcList, GridView gridView) {
        // One shared bean with an empty sid and sname is added as every padding item.
        SortBean.SecondBean nullBean = new SortBean.SecondBean();
        nullBean.setSid("");
        nullBean.setSname("");
        int listSize = srcList.size(), numColumns, padListSize;
        gridView.measure(0, 0);
        numColumns = gridView.getNumColumns();
        // Example: 10 items in 4 columns leaves 10 % 4 = 2, so padListSize = 4 * (2 + 1) = 12 and
        // 2 blanks are added. A list that already fills its rows, or an empty list, gets nothing
        // added.
        if (listSize % numColumns != 0) {
            padListSize = numColumns * (listSize / numColumns + 1);
            for (int i = 0; i < padListSize - listSize; i++) {
                srcList.add(nullBean);
            }
        }
        // Returns the same list it was given, changed in place.
        return srcList;
    }

    /**
     * to get the categorized json data from the server
     */
    public void loadSortTypes() {
        NetworkHelper.get(getActivity(), "http://www.farmshop.example/shop/ws/findProTypeForApp", new SortResponseCallback(SortFragment.this));
    }
}
