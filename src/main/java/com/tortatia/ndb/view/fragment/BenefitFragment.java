/*
 * Shows a paged list of benefit news from the server in a pull-to-refresh list. onCreateView
 * inflates the layout and binds the views, sets up the adapter and listeners in initList, and then
 * asks for a page through loadNews. loadNews sets pageNum by request type, posts it, and passes
 * the reply to BenefitNewsCallback along with that type. newsList is the list BenefitAdapter is
 * built on. Pull-up refreshes go to BenefitRefreshListener, and a tap on the alert text asks for
 * another page.
 */
package com.tortatia.ndb.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.BenefitNewsBean;
import com.tortatia.ndb.view.adapter.BenefitAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * CN：福利界面
 * EN：benefit interface
 */

public class BenefitFragment extends BaseFragment {
    List<BenefitNewsBean> newsList = new ArrayList<>();
    BenefitAdapter adapter;
    Intent intent;
    /**
     * Last page requested. It starts at 0, so the first "load" asks for page 1.
     */
    int pageNum;
    boolean firstLoad = true;
    private Unbinder unbinder;

    @BindView(R.id.lv_benefit_news)
    PullToRefreshListView lvBenefitNews;
    @BindView(R.id.pb)
    ProgressBar progressBar;
    @BindView(R.id.text_benefit_alert)
    TextView alertText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_benefit, null);
        unbinder = ButterKnife.bind(this, view);
        initList();
        // CN：加载第一页数据
        // EN：load the first page
        loadNews("load");
        return view;
    }

    private void initList() {
        adapter = new BenefitAdapter(newsList, getActivity());
        lvBenefitNews.setAdapter(adapter);
        lvBenefitNews.setOnItemClickListener(new BenefitItemClickListener(BenefitFragment.this));
        // 初始化上拉刷新
        // CN：仅在进行到页尾时提示上拉刷新
        // EN: Prompt pull-up refresh only when you reach the end
        Drawable drawable = getResources().getDrawable(R.drawable.pull_bottom);
        lvBenefitNews.setLoadingDrawable(drawable, PullToRefreshBase.Mode.PULL_FROM_END);
        lvBenefitNews.setOnRefreshListener(new BenefitRefreshListener(BenefitFragment.this));
    }

    public void loadNews(String type) {
        // analysis request types
        // CN：分析请求类型，并设置新的页码
        // EN：analyze the request type and set the new page number
        if (type.equals("load")) {
            // "load" moves to the next page: 0 becomes 1 on the first call, then 1 becomes 2, and
            // so on.
            pageNum = pageNum + 1;
        } else if (type.equals("refresh")) {
            // "refresh" goes back to page 1. Any other type leaves pageNum as it is, so the same
            // page is sent again.
            pageNum = 1;
        }
        com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("pageNum", pageNum);
        // The request type goes to the callback with the reply, so the callback knows which kind
        // of request this reply answers.
        client.post(getActivity(), "http://www.farmshop.example/shop/ws/selectbenefitPeopleForApp", params,
                new BenefitNewsCallback(BenefitFragment.this, type));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.text_benefit_alert)
    void to(View view) {
        switch (view.getId()) {
            case R.id.text_benefit_alert:
                // search again
                loadNews("load");
                break;
        }
    }
}
