/*
 * Shows one product. initData measures the top bar and sends two requests keyed by the productId
 * extra, one for the details and one for the image-and-text section, and bindGoodsDetail fills the
 * banner and text fields from a GoodsDetailBean. A CartCountReceiver built around the cart icon
 * listens for the getIn and getOut actions until onDestroy, which also cancels NetworkHelper
 * requests. Buying, adding to the cart and opening the cart first check the stored user id, and an
 * id of -1 sends the user to LoginActivity instead.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.jude.rollviewpager.RollPagerView;
import com.li.views.multipleview.MyScrollView;
import com.li.views.multipleview.PullUpToLoadMore;
import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.R;
import com.tortatia.ndb.UnderDevelopmentDialog;
import com.tortatia.ndb.bean.GoodsDetailBean;
import com.tortatia.ndb.view.receiver.CartCountReceiver;
import com.li.util.LoginHelper;
import com.zhy.autolayout.AutoLinearLayout;

public class GoodDetailActivity extends android.support.v7.app.AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView imageBack;
    @BindView(R.id.iv_car)
    ImageView imageCar;
    @BindView(R.id.tv_car)
    TextView textAddToCar;
    @BindView(R.id.panel_viewpager_goods_detail)
    RollPagerView goodsDetailViewPager;
    @BindView(R.id.panel_goods_detail_text)
    AutoLinearLayout layoutImageText;
    @BindView(R.id.list_view_goods_detail)
    ListView listViewGoodDetail;
    @BindView(R.id.text_goods_detail_name)
    TextView textGoodsDetailName;
    @BindView(R.id.text_goods_detail_price)
    TextView textGoodsDetailPrice;
    @BindView(R.id.text_goods_detail_cost)
    TextView textGoodsDetailCost;
    @BindView(R.id.text_goods_detail_comment)
    TextView textGoodsDetailComment;
    @BindView(R.id.rating_bar_goods_detail)
    RatingBar ratingBarGoodsDetail;
    @BindView(R.id.goods_detail_description)
    TextView textGoodsDetailDescription;
    @BindView(R.id.text_goods_detail_store)
    TextView textGoodsDetailStore;
    @BindView(R.id.text_goods_detail_sale)
    TextView textGoodsDetailSale;
    @BindView(R.id.text_buy)
    TextView textBuy;
    @BindView(R.id.progressBar_loading)
    ProgressBar progressBar;
    @BindView(R.id.img_loading_failure)
    ImageView imgLoadingFailure;
    @BindView(R.id.layout_top)
    AutoLinearLayout layoutTop;
    @BindView(R.id.layout_top_scroll_view)
    PullUpToLoadMore layoutContent;
    @BindView(R.id.layout_bottom)
    AutoLinearLayout layoutBottom;
    @BindView(R.id.layout_bottom_scroll_view)
    MyScrollView scrollViewBottom;
    private CartCountReceiver cartReceiver;
    private com.jauker.widget.BadgeView badge = null;
    /**
     * Natural height of the top bar, measured in initData and used for the image-and-text
     * section's top padding.
     */
    int layoutTopHeight;
    int productId;
    /**
     * Banner picture paths taken from the bean's comma-separated picPath, or an empty array when
     * it has none.
     */
    String[] picPaths;

    /**
     * Label texts join a string resource and a bean value: a comment count of 12 gives the left
     * label, 12, then the right label.
     */
    void bindGoodsDetail(GoodsDetailBean goodsDetailBean) {
        // "a.jpg,b.jpg" gives two entries. The isEmpty check covers null too, and it avoids
        // "".split(",") giving one blank entry.
        if(!android.text.TextUtils.isEmpty(goodsDetailBean.getPicPath())) {
            picPaths = goodsDetailBean.getPicPath().split(",");
        } else{
            picPaths = new String[0];
        }

        goodsDetailViewPager.measure(0,0);

        // picPaths is already set when the banner adapter is created from this activity.
        goodsDetailViewPager.setAdapter(new GoodDetailBannerAdapter(this));

        textGoodsDetailName.setText(goodsDetailBean.getProductName());
        textGoodsDetailPrice.setText(getString(R.string.goods_detail_price) + goodsDetailBean.getBazaarPrice());
        textGoodsDetailCost.setText(getString(R.string.goods_detail_cost) + goodsDetailBean.getProductPrice());
        textGoodsDetailComment.setText(getString(R.string.goods_detail_comment_left)
                + goodsDetailBean.getCommentCount()
                + getString(R.string.goods_detail_comment_right));
        ratingBarGoodsDetail.setRating(goodsDetailBean.getCommentGrade());
        textGoodsDetailDescription.setText(goodsDetailBean.getProductRemark());
        textGoodsDetailStore.setText(goodsDetailBean.getStoreNum());
        textGoodsDetailSale.setText(getString(R.string.goods_detail_sale)+goodsDetailBean.getSalesCount());
    }

    final void initData() {
        // A MeasureSpec of 0 is UNSPECIFIED, so getMeasuredHeight returns the content height even
        // before the first layout pass.
        layoutTop.measure(0,0);
        goodsDetailViewPager.measure(0,0);
        layoutTopHeight = layoutTop.getMeasuredHeight();
        // Top padding is the bar height plus 20: a 96 px bar gives 116 px, which starts the
        // image-and-text content below the bar's height.
        layoutImageText.setPadding(0, layoutTopHeight + 20, 0, 0);
        layoutContent.setOnScrollYChangedListener(new ScrollBackgroundListener(this));

        // A missing productId extra falls back to 0. The same params object feeds both posts
        // below.
        productId = getIntent().getIntExtra("productId", 0);
        RequestParams params = new RequestParams();
        params.put("productId",productId);
        NetworkHelper.post(getApplicationContext(),"http://www.shop.example/app/ws/goodsDetailForApp", params, new GoodDetailResponseHandler(this));
        NetworkHelper.post(getApplicationContext(),"http://www.shop.example/app/ws/selectImageTextByProductId",params,new GoodDetailImageTextHandler(this));
    }

    /**
     * Users whose stored id is -1 are sent to login. Otherwise the user's address count is
     * requested and BuyResponseHandler receives the reply.
     */
    private void loadAddressAmount() {
        if(LoginHelper.getUserId(getApplicationContext()) == -1){
            startActivity(new Intent(this,LoginActivity.class));
        } else {
            RequestParams params = new RequestParams();
            params.put("humanId",LoginHelper.getUserId(getApplicationContext()));
            NetworkHelper.post("http://www.shop.example/app/ws/getAddressAmount",params ,new BuyResponseHandler(this));
        }
    }

    /**
     * Posts one unit of this product for the logged-in user, or opens login when the stored id is
     * -1.
     */
    private void addToCart(){
        if(LoginHelper.getUserId(getApplicationContext()) == -1){
            startActivity(new Intent(this,LoginActivity.class));
        } else {
            RequestParams params = new RequestParams();
            params.put("humanId",LoginHelper.getUserId(getApplicationContext()));
            params.put("productId",productId);
            params.put("count",1);
            NetworkHelper.post("http://www.shop.example/app/ws/indent/addCartForApp",params,new AddToCartResponseHandler(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        ButterKnife.bind(this);

        goodsDetailViewPager.setHintView(new com.jude.rollviewpager.indicator.ColorDotHintView(getApplicationContext(), Color.parseColor("#df3031"), Color.WHITE));
        initData();

        cartReceiver = new CartCountReceiver(imageCar, badge, getApplicationContext());
        IntentFilter cartFilter = new IntentFilter();
        cartFilter.addAction("getIn");
        cartFilter.addAction("getOut");
        // The receiver is registered before getIn is broadcast, so this activity is already
        // listening for that first broadcast.
        registerReceiver(cartReceiver, cartFilter);
        sendBroadcast(new Intent("getIn"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(cartReceiver);
        // Cancels outstanding NetworkHelper requests when the screen is destroyed.
        NetworkHelper.cancelAllRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Buy is disabled on tap and enabled again here, for example when the user comes back from
        // LoginActivity or the next screen.
        textBuy.setEnabled(true);
    }

    @OnClick({R.id.iv_back, R.id.layout_help, R.id.tv_car, R.id.text_buy, R.id.iv_car, R.id.goods_detail_description})
    void to(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_help:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
                builder.setTitle(R.string.dialog_title);
                // The message puts a call-number prefix before the mine_text_phone string. Cancel
                // has a null listener and only closes the dialog.
                builder.setMessage("拨打电话：" + getString(R.string.mine_text_phone));
                builder.setNegativeButton(R.string.cancel,null);
                // The ACTION_DIAL intent is handed to the confirm listener together with this
                // activity.
                builder.setPositiveButton(R.string.confirm,new CallPhoneClickListener(this,intent));
                builder.create().show();
                break;
            case R.id.tv_car:
                addToCart();
                break;
            case R.id.text_buy:
                // Stays disabled until onResume, so repeated taps do not send more address-count
                // requests.
                textBuy.setEnabled(false);
                loadAddressAmount();
                break;
            case R.id.iv_car:
                Intent carIntent = new Intent();
                if(LoginHelper.getUserId(getApplicationContext()) == -1){
                    carIntent.setClass(this, LoginActivity.class);
                    startActivity(carIntent);
                } else {
                    carIntent.setClass(this, ShoppingCarActivity.class);
                    startActivity(carIntent);
                }
                break;
            case R.id.goods_detail_description:
                // Toggles between a one-line preview and up to three lines each time the
                // description is tapped.
                if(textGoodsDetailDescription.getLineCount() == 1)
                    textGoodsDetailDescription.setMaxLines(3);
                else
                    textGoodsDetailDescription.setMaxLines(1);
                break;
            default:
                UnderDevelopmentDialog.show(this);
        }
    }

}
