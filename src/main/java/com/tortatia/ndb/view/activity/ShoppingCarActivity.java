/*
 * Cart screen. Each onResume posts humanId to load the cart through ShoppingCarResponseHandler.
 * checkedIds holds the selected product ids; it drives both the total, which updateTotalPrice
 * recomputes over goodsList, and the checkout request. Edit mode flips every line's delete flag.
 * Count changes go to the server through updateProductNumber. operate routes the toolbar and
 * footer taps by view id.
 */
package com.tortatia.ndb.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.li.util.LoginHelper;
import com.li.util.ToastUtil;
import com.loopj.android.http.RequestParams;
import com.tortatia.ndb.NetworkHelper;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.ShoppingCarBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 购物车页
 */
public class ShoppingCarActivity extends AppCompatActivity {

    @BindView(R.id.text_shopping_car_edit_complete)
    TextView textShoppingCarEditComplete;
    @BindView(R.id.recycler_view_goods)
    RecyclerView recyclerViewGoods;
    @BindView(R.id.text_total_price)
    TextView textTotalPrice;
    @BindView(R.id.checkbox_select_all)
    CheckBox checkBoxSelectAll;
    @BindView(R.id.text_confirm_order)
    TextView textConfirmOrder;
    @BindView(R.id.layout_goods_check)
    AutoLinearLayout layoutGoodsCheck;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.text_connect_fail)
    TextView textConnectFail;
    @BindView(R.id.text_car_empty)
    TextView textCarEmpty;

    /**
     * The lines shown in the cart; lookups and totals walk it in order.
     */
    List<ShoppingCarBean> goodsList = new ArrayList<>();
    ShoppingCarAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * 选中商品的 productId 集合
     */
    List<String> checkedIds = new ArrayList<>();
    /**
     * operate sends it empty message 0 after select-all changes the selection.
     */
    Handler handler = new ShoppingCarHandler(this);
    String humanId;
    /**
     * 是否处于编辑（删除）状态
     */
    private boolean editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_car);
        ButterKnife.bind(this);

        // Concatenation turns whatever getUserId returns into text for the request parameters.
        humanId = "" + LoginHelper.getUserId(getApplicationContext());
        layoutManager = new LinearLayoutManager(this);
    }

    /**
     * 每次回到前台都重新加载购物车，结算后已下单的商品不再显示
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-enabled on every return, because a checkout tap disables it.
        textConfirmOrder.setEnabled(true);
        loadGoods();
    }

    /**
     * 加载购物车商品
     */
    private void loadGoods() {
        RequestParams params = new RequestParams();
        params.put("humanId", humanId);
        // The same request serves the first load, every resume and the retry text.
        NetworkHelper.post(getApplicationContext(), "http://www.farmshop.example/shop/ws/indent/selectCartForApp", params,
                new ShoppingCarResponseHandler(this));
    }

    /**
     * 修改购物车中商品的数量
     */
    void updateProductNumber(String productId, String count, ImageView decrease, ImageView increase) {
        RequestParams params = new RequestParams();
        params.put("humanId", humanId);
        params.put("productId", productId);
        params.put("count", count);
        NetworkHelper.post(getApplicationContext(), "http://www.farmshop.example/shop/ws/indent/updateCartCountForApp", params,
                new ShoppingCarCountUpdateHandler(this, decrease, increase, productId, count));
    }

    /**
     * A linear scan that returns the first line with this id, or null when none matches.
     */
    ShoppingCarBean findBeanByProductId(String productId) {
        for (ShoppingCarBean bean : goodsList) {
            if (bean.getProductId().equals(productId)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 计算选中商品的总价
     */
    void updateTotalPrice() {
        // Only selected lines count, each adding count times price: count "3" at "2.50" adds 7.5.
        // A count that is not an integer string makes parseInt throw.
        double total = 0;
        for (ShoppingCarBean bean : goodsList) {
            if (checkedIds.contains(bean.getProductId())) {
                total += Integer.parseInt(bean.getCount()) * Double.parseDouble(bean.getBazaarPrice());
            }
        }
        // The raw double is passed to formatDecimal as text before the yuan sign is prefixed.
        textTotalPrice.setText("¥" + LoginHelper.formatDecimal("" + total));
    }

    /**
     * 点击事件处理集合
     */
    @OnClick({R.id.text_shopping_car_edit_complete, R.id.checkbox_select_all, R.id.text_confirm_order,
            R.id.text_connect_fail, R.id.iv_back})
    void operate(View view) {
        switch (view.getId()) {
            case R.id.text_shopping_car_edit_complete:
                // One tap toggles the mode, and the flag is pushed to every line so that the
                // adapter redraws all lines in the new mode.
                editing = !editing;
                for (ShoppingCarBean bean : goodsList) {
                    bean.setDelete(editing);
                }
                textShoppingCarEditComplete.setText(editing ? "完成" : "编辑");
                adapter.notifyDataSetChanged();
                break;
            case R.id.checkbox_select_all:
                // Clearing first means unchecking empties the selection, and checking never adds
                // duplicates.
                checkedIds.clear();
                if (checkBoxSelectAll.isChecked()) {
                    for (ShoppingCarBean bean : goodsList) {
                        checkedIds.add(bean.getProductId());
                    }
                }
                adapter.notifyDataSetChanged();
                // Sent after checkedIds holds the new selection.
                handler.sendEmptyMessage(0);
                break;
            case R.id.text_confirm_order:
                // With nothing selected, no request is sent.
                if (checkedIds.isEmpty()) {
                    ToastUtil.showToast(getApplicationContext(), "请选择商品", true);
                } else {
                    // Stays disabled until something enables it again, such as onResume, so a
                    // second tap cannot send a second request.
                    textConfirmOrder.setEnabled(false);
                    RequestParams params = new RequestParams();
                    params.put("humanId", humanId);
                    // Checkout starts by posting humanId to the address endpoint;
                    // CheckoutResponseHandler continues from the reply with the same humanId.
                    NetworkHelper.post("http://www.shop.example/app/ws/getAddressAmount", params,
                            new CheckoutResponseHandler(this, humanId));
                }
                break;
            case R.id.text_connect_fail:
                // The retry text reloads the whole cart.
                loadGoods();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
