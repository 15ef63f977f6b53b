/*
 * Lists the goods of one category, named by the "sid" and "sname" intent extras, one page at a
 * time. onCreate binds the views and puts the category name in the header. It then wires goodsList
 * into a GoodsAdapter with item-click and refresh listeners, and requests the first page.
 * loadGoods keeps the paging state in pageNum and posts it along with sid. The reply goes to a
 * SortResponseHandler that is given this activity and the request type.
 */
package com.tortatia.ndb.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 分类商品列表页
 */
public class SortActivity extends AppCompatActivity {

    @BindView(R.id.tv_head_remind)
    TextView tvRemind;
    @BindView(R.id.lv_sort)
    PullToRefreshListView lv;
    @BindView(R.id.sort_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.sort_alerttext)
    TextView alertText;

    List<GoodsBean> goodsList = new ArrayList<>();
    GoodsAdapter adapter;
    /**
     * 首次加载时显示整页进度条，首次成功后置为 false
     */
    boolean firstLoad = true;
    /**
     * Starts at 0, so the first "load" asks for page 1 and each later "load" asks for 2, 3 and so
     * on.
     */
    int pageNum;
    private String sid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort);
        ButterKnife.bind(this);

        sid = getIntent().getStringExtra("sid");
        tvRemind.setText(getIntent().getStringExtra("sname"));
        initList();
        loadGoods("load");
    }

    private void initList() {
        adapter = new GoodsAdapter(this, this, goodsList, R.layout.item_goods);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new GoodsItemClickListener(this));
        lv.setOnRefreshListener(new SortRefreshListener(this));
    }

    /**
     * 加载商品，type 为 "refresh" 时重新加载第一页，为 "load" 时加载下一页
     */
    void loadGoods(String type) {
        if (type.equals("load")) {
            pageNum = pageNum + 1;
        } else if (type.equals("refresh")) {
            pageNum = 1;
        }
        RequestParams params = new RequestParams();
        params.put("sid", sid);
        params.put("pageNum", pageNum);
        NetworkHelper.post(getApplicationContext(), "http://www.farmshop.example/shop/ws/selectProductBySidForApp", params,
                new SortResponseHandler(this, type));
    }

    @OnClick({R.id.sort_alerttext, R.id.iv_back})
    void to(View view) {
        switch (view.getId()) {
            case R.id.sort_alerttext:
                // Retrying goes through "load", so each tap asks for the page after the current
                // pageNum.
                loadGoods("load");
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
