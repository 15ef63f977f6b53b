/*
 * Binds GoodDetailActivity to its layout. The constructor fills twenty-one activity fields, among
 * them text views, a rating bar, a RollPagerView, a PullUpToLoadMore container and a MyScrollView,
 * and attaches six click listeners that each pass their view to the activity's to method. unbind
 * undoes both.
 */
package com.tortatia.ndb.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jude.rollviewpager.RollPagerView;
import com.li.views.multipleview.MyScrollView;
import com.li.views.multipleview.PullUpToLoadMore;
import com.tortatia.ndb.R;
import com.zhy.autolayout.AutoLinearLayout;

public class GoodDetailBinder<T extends GoodDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The six clickable views are kept for unbind; layout_help has no activity field, so this is its
   * only reference here.
   */
  private View viewDescription;

  private View viewBack;

  private View viewCar;

  private View viewAddToCar;

  private View viewBuy;

  private View viewHelp;

  /**
   * Every lookup is required, so the layout must contain all twenty-two ids used below, or
   * construction fails partway with some fields already set.
   */
  protected GoodDetailBinder(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one call; a wrong view type fails with the
    // description text naming layoutTop.
    target.layoutTop = finder.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", AutoLinearLayout.class);
    target.textGoodsDetailComment = finder.findRequiredViewAsType(source, R.id.goods_detail_comment, "field 'textGoodsDetailComment'", TextView.class);
    // Views that are both fields and click targets are fetched once with findRequiredView and then
    // cast with castView, so the field and the private reference are the same object.
    view = finder.findRequiredView(source, R.id.goods_detail_description, "field 'textGoodsDetailDescription' and method 'to'");
    target.textGoodsDetailDescription = finder.castView(view, R.id.goods_detail_description, "field 'textGoodsDetailDescription'");
    viewDescription = view;
    view.setOnClickListener(new GoodDetailDescriptionClickListener(this, target));
    target.goodsDetailViewPager = finder.findRequiredViewAsType(source, R.id.goods_detail_view_pager, "field 'goodsDetailViewPager'", RollPagerView.class);
    target.textGoodsDetailName = finder.findRequiredViewAsType(source, R.id.goods_detail_name, "field 'textGoodsDetailName'", TextView.class);
    target.textGoodsDetailPrice = finder.findRequiredViewAsType(source, R.id.goods_detail_price, "field 'textGoodsDetailPrice'", TextView.class);
    target.textGoodsDetailCost = finder.findRequiredViewAsType(source, R.id.goods_detail_cost, "field 'textGoodsDetailCost'", TextView.class);
    target.ratingBarGoodsDetail = finder.findRequiredViewAsType(source, R.id.goods_detail_rating, "field 'ratingBarGoodsDetail'", RatingBar.class);
    target.textGoodsDetailSale = finder.findRequiredViewAsType(source, R.id.goods_detail_sale, "field 'textGoodsDetailSale'", TextView.class);
    target.textGoodsDetailStore = finder.findRequiredViewAsType(source, R.id.goods_detail_store, "field 'textGoodsDetailStore'", TextView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    target.imgLoadingFailure = finder.findRequiredViewAsType(source, R.id.iv_loading_failure, "field 'imgLoadingFailure'", ImageView.class);
    target.layoutBottom = finder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", AutoLinearLayout.class);
    // tv_car is stored as textAddToCar and tracked as viewAddToCar, separate from iv_car, which
    // becomes imageCar and viewCar.
    view = finder.findRequiredView(source, R.id.tv_car, "field 'textAddToCar' and method 'to'");
    target.textAddToCar = finder.castView(view, R.id.tv_car, "field 'textAddToCar'");
    viewAddToCar = view;
    view.setOnClickListener(new GoodDetailAddToCarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.text_buy, "field 'textBuy' and method 'to'");
    target.textBuy = finder.castView(view, R.id.text_buy, "field 'textBuy'");
    viewBuy = view;
    view.setOnClickListener(new GoodDetailBuyClickListener(this, target));
    target.layoutImageText = finder.findRequiredViewAsType(source, R.id.layout_image_text, "field 'layoutImageText'", AutoLinearLayout.class);
    target.layoutContent = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", PullUpToLoadMore.class);
    // iv_back is the same id the other binders here use; each lookup searches only the source
    // passed to this binder.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'imageBack' and method 'to'");
    target.imageBack = finder.castView(view, R.id.iv_back, "field 'imageBack'");
    viewBack = view;
    view.setOnClickListener(new GoodDetailBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_car, "field 'imageCar' and method 'to'");
    target.imageCar = finder.castView(view, R.id.iv_car, "field 'imageCar'");
    viewCar = view;
    view.setOnClickListener(new GoodDetailCarClickListener(this, target));
    target.listViewGoodDetail = finder.findRequiredViewAsType(source, R.id.list_view_good_detail, "field 'listViewGoodDetail'", ListView.class);
    target.scrollViewBottom = finder.findRequiredViewAsType(source, R.id.scrollview_bottom, "field 'scrollViewBottom'", MyScrollView.class);
    // layout_help is bound only for clicks; its description names just the method because no field
    // is assigned.
    view = finder.findRequiredView(source, R.id.layout_help, "method 'to'");
    viewHelp = view;
    view.setOnClickListener(new GoodDetailHelpClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the second call throws IllegalStateException
    // instead of dereferencing cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the twenty-one fields set in the constructor is nulled, so the activity keeps no
    // view references after unbinding.
    target.layoutTop = null;
    target.textGoodsDetailComment = null;
    target.textGoodsDetailDescription = null;
    target.goodsDetailViewPager = null;
    target.textGoodsDetailName = null;
    target.textGoodsDetailPrice = null;
    target.textGoodsDetailCost = null;
    target.ratingBarGoodsDetail = null;
    target.textGoodsDetailSale = null;
    target.textGoodsDetailStore = null;
    target.progressBar = null;
    target.imgLoadingFailure = null;
    target.layoutBottom = null;
    target.textAddToCar = null;
    target.textBuy = null;
    target.layoutImageText = null;
    target.layoutContent = null;
    target.imageBack = null;
    target.imageCar = null;
    target.listViewGoodDetail = null;
    target.scrollViewBottom = null;

    // All six listeners are detached before the references are dropped, so the views stop holding
    // the binder and activity.
    viewDescription.setOnClickListener(null);
    viewDescription = null;
    viewAddToCar.setOnClickListener(null);
    viewAddToCar = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCar.setOnClickListener(null);
    viewCar = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;

    // Cleared last, this is what makes the null check above reject a repeat call.
    this.target = null;
  }
}
