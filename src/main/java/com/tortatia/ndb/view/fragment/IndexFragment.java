/*
 * Builds the home screen: a self-playing image carousel, a headline text switcher, a grid of four
 * local recommendations, category shortcut icons, a city label, and a cart icon with a count
 * badge. onCreateView inflates and binds the layout. initViews then registers the cart receiver,
 * sets up the switcher and carousel, starts loadData and fills the shortcut map, and after that
 * initRecommend and initRefresh add the grid and the pull-up listener. loadData sends two separate
 * GET requests, and each callback gets this fragment. Clicks either open other screens or look up
 * a category in sortMap.
 */
package com.tortatia.ndb.view.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.li.util.LoginHelper;
import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.R;
import com.tortatia.ndb.UnderDevelopmentDialog;
import com.tortatia.ndb.bean.CarouselBean;
import com.tortatia.ndb.bean.FellowRecommend;
import com.tortatia.ndb.bean.SortBean;
import com.tortatia.ndb.view.activity.ChooseCityActivity;
import com.tortatia.ndb.view.activity.LoginActivity;
import com.tortatia.ndb.view.activity.ShoppingCarActivity;
import com.tortatia.ndb.view.activity.SortActivity;
import com.tortatia.ndb.view.receiver.CartCountReceiver;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexFragment extends BaseFragment {
    com.tortatia.ndb.view.adapter.CarouselPagerAdapter rollAdapter;
    private com.tortatia.ndb.view.adapter.FellowGridAdapter recommendAdapter;
    private Unbinder unbinder;
    private Intent sortIntent;
    private List<FellowRecommend> recommendList;
    int headlineIndex;
    private Map<Integer, SortBean.SecondBean> sortMap = new HashMap<>();
    @BindView(R.id.pull_index_scroll_view)
    PullToRefreshScrollView mPullToRefreshScrollView;
    /**
     * 轮播图片的集合。
     * <p/>
     * For the collection of picture carousel.
     */
    private List<CarouselBean> carouselList = new ArrayList<>();
    /**
     * Runs scrollTask. onDestroy removes any pending run so it can't fire after the fragment is
     * destroyed.
     */
    Handler handler = new Handler();
    Runnable scrollTask;
    @BindView(R.id.rl_index_roll)
    RollPagerView rollPagerView;
    @BindView(R.id.gv_fellow_recommend)
    GridView gvFellowRecommend;
    @BindView(R.id.tv_city_title)
    TextView tvCity;
    @BindView(R.id.layout_top)
    AutoLinearLayout layoutTop;
    @BindView(R.id.layout_content)
    AutoLinearLayout layoutContent;
    @BindView(R.id.text_switcher)
    TextSwitcher textSwitcher;
    TextView marqueeText;
    @BindView(R.id.iv_index_car)
    ImageView imageCar;
    private View rootView;
    private CartCountReceiver cartReceiver;
    /**
     * Starts null and is passed as it is to CartCountReceiver. The receiver makes its own badge on
     * the first count reply, and this field is never updated.
     */
    private com.jauker.widget.BadgeView badge = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index, null);
        unbinder = ButterKnife.bind(this, rootView);
        mPullToRefreshScrollView.setLayout(layoutTop);
        initViews();
        initRecommend();
        initRefresh();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Comes after unbind. It takes off any scrollTask still queued on the handler.
        handler.removeCallbacks(scrollTask);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is registered during onCreateView, so it is unregistered when the view goes
        // rather than when the fragment does.
        getActivity().unregisterReceiver(cartReceiver);
    }

    private void initViews() {
        registerCartReceiver();
        initTextSwitcher();
        // The carousel moves to the next picture every 3000 ms.
        rollPagerView.setPlayDelay(3000);
        rollPagerView.setHintView(new com.jude.rollviewpager.indicator.ColorDotHintView(getActivity(),
                Color.parseColor("#df3031"), Color.WHITE));
        rollAdapter = new com.tortatia.ndb.view.adapter.CarouselPagerAdapter(rollPagerView, getActivity());
        rollPagerView.setAdapter(rollAdapter);
        loadData();
        // 添加快捷入口对应的分类
        sortMap.put(R.id.iv_new, new SortBean.SecondBean("0101", "农店新品"));
        sortMap.put(R.id.iv_choice, new SortBean.SecondBean("0102", "农店精选"));
        sortMap.put(R.id.iv_adv, new SortBean.SecondBean("0103", "农店广告栏"));
        sortMap.put(R.id.iv_food, new SortBean.SecondBean("0201", "食品材料"));
        sortMap.put(R.id.iv_children, new SortBean.SecondBean("0202", "儿童专区"));
        sortMap.put(R.id.iv_health, new SortBean.SecondBean("0203", "营养保健"));
        sortMap.put(R.id.iv_cloth, new SortBean.SecondBean("0204", "服装鞋帽"));
        // Each SecondBean holds the sid and sname that toSort puts into the SortActivity intent.
        sortMap.put(R.id.iv_electric, new SortBean.SecondBean("0205", "精选电器"));
        sortMap.put(R.id.iv_materials, new SortBean.SecondBean("0206", "农用物资"));
        sortMap.put(R.id.iv_buy, new SortBean.SecondBean("0301", "一元购"));
        sortMap.put(R.id.iv_spike, new SortBean.SecondBean("0302", "一元秒杀"));
        sortMap.put(R.id.iv_givie, new SortBean.SecondBean("0303", "买就送"));
        sortMap.put(R.id.iv_nine, new SortBean.SecondBean("0304", "9.9元限量好货"));
        Drawable drawable = getResources().getDrawable(R.drawable.pull_bottom);
        // The pull-up drawable shows only when pulling from the end of the scroll view.
        mPullToRefreshScrollView.setLoadingDrawable(drawable, PullToRefreshBase.Mode.PULL_FROM_END);
    }

    private void initRecommend() {
        recommendList = new ArrayList<>();
        // Recommendations are local: each item holds a drawable resource id turned into a string,
        // not a server URL.
        recommendList.add(new FellowRecommend(String.valueOf(R.drawable.recommend1)));
        recommendList.add(new FellowRecommend(String.valueOf(R.drawable.recommend2)));
        recommendList.add(new FellowRecommend(String.valueOf(R.drawable.recommend3)));
        recommendList.add(new FellowRecommend(String.valueOf(R.drawable.recommend4)));
        recommendAdapter = new com.tortatia.ndb.view.adapter.FellowGridAdapter(recommendList, getActivity());
        gvFellowRecommend.setAdapter(recommendAdapter);
        // The click listener gets this fragment, so it can reach the fragment's fields and start
        // activities.
        gvFellowRecommend.setOnItemClickListener(new IndexItemClickListener(IndexFragment.this));
        LoginHelper.setGridViewHeight(gvFellowRecommend);
    }

    private void initTextSwitcher() {
        textSwitcher.setFactory(new IndexTextSwitcherFactory(IndexFragment.this));
    }

    private void registerCartReceiver() {
        // The badge passed in is the null field, so the receiver makes and keeps the real badge
        // itself.
        cartReceiver = new CartCountReceiver(imageCar, badge, getActivity());
        IntentFilter filter = new IntentFilter();
        filter.addAction("getIn");
        filter.addAction("getOut");
        getActivity().registerReceiver(cartReceiver, filter);
        // Sends getIn right after registering, so the cart count is fetched as soon as the home
        // screen opens.
        getActivity().sendBroadcast(new Intent("getIn"));
    }

    public void initRefresh() {
        // The refresh listener gets this fragment, so a pull can call back into its loading
        // methods.
        mPullToRefreshScrollView.setOnRefreshListener(new IndexRefreshListener(IndexFragment.this));
    }

    public void loadData() {
        // Clears the carousel list before fetching again, so entries from an earlier load, such as
        // the last city's, are dropped before the new reply comes.
        carouselList.clear();
        // load data from the server
        // CN：分两块加载数据，一块加载轮播图片，一块加载首页其他数据
        // EN：load data in two requests, one loads the carousel images, the other loads the rest of the index data
        NetworkHelper.get(getActivity(), "http://www.farmshop.example/shop/ws/selectCarouselPicture", new IndexCarouselCallback(IndexFragment.this));
        NetworkHelper.get(getActivity(), "http://www.farmshop.example/shop/ws/selectIndexForThree", new IndexNewsCallback(IndexFragment.this));
    }

    // CN：城市切换后，更新城市名称并重新加载数据
    // EN：after the city switch, update the city name and reload the data
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 1 is the code to() uses to start ChooseCityActivity. resultCode 5 marks a
        // picked city. Any other result, and a null data intent, changes nothing.
        if (requestCode == 1 && resultCode == 5) {
            if (data != null) {
                // Uses 苏州市 when the result has no "city" extra. The label is updated before the
                // data is loaded again.
                String city = data.getExtras().getString("city", "苏州市");
                tvCity.setText(city);
                loadData();
            }

        }
    }

    @OnClick({R.id.iv_index_car})
    void to(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_index_car:
                // CN：根据用户是否登录决定跳转的界面
                // EN：decide based on whether the user is logged in
                if (LoginHelper.getUserId(getActivity()) == -1) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), ShoppingCarActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_city:
                intent.setClass(getActivity(), ChooseCityActivity.class);
                // Request code 1 is what onActivityResult checks for when this screen returns.
                startActivityForResult(intent, 1);
                break;
            default:
                // prompt in development
                // CN：提示开发中
                // EN：prompt in development
                UnderDevelopmentDialog.show(getActivity());
                break;
        }
    }

    // listen and click on the shortcuts to categorized interfaces
    @OnClick({R.id.iv_new, R.id.iv_choice, R.id.iv_adv,
            R.id.iv_food, R.id.iv_cloth, R.id.iv_health, R.id.iv_electric, R.id.iv_materials, R.id.iv_children,
            R.id.iv_buy, R.id.iv_spike, R.id.iv_givie, R.id.iv_nine})
    void toSort(View v) {
        // find the id according to the button and determine the id value of the classification
        // CN：根据按钮找出id，判断分类的id值
        // EN：find the id according to the button and determine the id value of the classification
        SortBean.SecondBean secondBean = sortMap.get(v.getId());
        // The sid and sname of the matched entry tell SortActivity which category to show. For
        // example, iv_food opens sid 0201 with name 食品材料.
        sortIntent = new Intent(getActivity(), SortActivity.class);
        sortIntent.putExtra("sid", secondBean.getSid());
        sortIntent.putExtra("sname", secondBean.getSname());
        startActivity(sortIntent);
    }
}
