/*
 * Shows one brand-benefit news item. onCreate reads the news id and source from the intent and
 * posts the id, and the reply goes to BenefitDetailResponseHandler, which receives this activity.
 * showNews fills the title, source, time, image and HTML content from newsDetail, and only then
 * attaches the swipe touch listener to the scroll view. Tapping the alert text repeats the
 * request, and the back icon closes the page.
 */
package com.tortatia.ndb.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.BenefitNewsDetailBean;
import com.squareup.picasso.Picasso;

/**
 * @desc 品牌福利详情页
 * <ul>
 *     <li>详情页文字部分支持html标签</li>
 * </ul>
 */
public class BenefitDetailActivity extends android.support.v7.app.AppCompatActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_benefit_details)
    ImageView ivImg;
    @BindView(R.id.sv_benefit_details)
    ScrollView mScrollView;
    @BindView(R.id.tv_benefit_details_title)
    TextView tvTitle;
    @BindView(R.id.tv_benefit_details_source)
    TextView tvSource;
    @BindView(R.id.tv_benefit_details_time)
    TextView tvTime;
    @BindView(R.id.tv_benefit_details_content)
    TextView tvContent;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.benefit_detail_alerttext)
    TextView alertText;

    /**
     * touchDownX and screenWidth are package-private, so same-package objects that hold this
     * activity can read them. screenWidth is set in onCreate to the display width in pixels.
     */
    float touchDownX = 0.0f;

    private String newsId = "";
    private String newsSource = "";

    int screenWidth;
    private Bundle extras;

    BenefitNewsDetailBean newsDetail;

    private void loadNewsDetail() {
        // A new client is created for each call rather than shared, and this activity is passed as
        // the request context.
        com.loopj.android.http.AsyncHttpClient httpClient = new com.loopj.android.http.AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("newsId", newsId);
        httpClient.post(this, "http://www.mall.example/shop/ws/selectNewsByIdForApp",
                params, new BenefitDetailResponseHandler(this));
    }

    /**
     * newsDetail must be set before this runs. The source text comes from the intent, not from the
     * response.
     */
    final void showNews() {
        tvTitle.setText(newsDetail.getNewsTitle());
        tvSource.setText(newsSource);
        tvTime.setText(newsDetail.getDate());

        // The loading_large drawable serves both as the placeholder while the image downloads and
        // as the fallback if the download fails.
        Picasso.with(this)
                .load(newsDetail.getImgUrl())
                .placeholder(R.drawable.loading_large)
                .error(R.drawable.loading_large)
                .into(ivImg);
        tvContent.setText(Html.fromHtml(newsDetail.getNewsContent()));

        // The swipe listener is attached only once content is shown, so it handles no gestures
        // before the first successful load.
        mScrollView.setOnTouchListener(new BenefitDetailSwipeTouchListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefit_details);
        ButterKnife.bind(this);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // The launching intent must carry extras, because getExtras would otherwise return null. A
        // missing key yields null, which replaces the empty-string default.
        extras = getIntent().getExtras();
        newsId = extras.getString("newsId");
        newsSource = extras.getString("newsSource");

        loadNewsDetail();
    }

    @OnClick({R.id.iv_back, R.id.benefit_detail_alerttext})
    void to(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.benefit_detail_alerttext:
                loadNewsDetail();
                break;
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(enterAnim, exitAnim);
    }
}
