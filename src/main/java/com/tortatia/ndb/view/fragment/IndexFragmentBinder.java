/*
 * Looks up the index screen's views in source through a Finder and stores eight of them in fields
 * of the target fragment. It also attaches a debounced click listener to twenty-one views. By
 * their lookup descriptions, eight are meant for to() and thirteen for toSort(). Each clickable
 * view is also kept in a field of this binder, so unbind can detach its listener and drop the
 * reference. Call unbind exactly once after construction; a second call throws.
 */
package com.tortatia.ndb.view.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.tortatia.ndb.R;
import com.zhy.autolayout.AutoLinearLayout;

// Binds the views of IndexFragment and routes their clicks to to() and toSort().
public class IndexFragmentBinder<T extends IndexFragment> implements Unbinder {
  /**
   * Set to null by unbind; that null value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only for views with click handlers, so unbind can remove their listeners; views bound
   * purely as fields are cleared through the target instead.
   */
  private View headNewsView;
  private View cityView;
  private View carView;
  private View searchView;
  private View shop1View;
  private View shop2View;
  private View shop3View;
  private View shop4View;
  private View newView;
  private View choiceView;
  private View advView;
  private View foodView;
  private View childrenView;
  private View healthView;
  private View clothView;
  private View electricView;
  private View materialsView;
  private View buyView;
  private View spikeView;
  private View givieView;
  private View nineView;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is missing from source, using the
   * description string in the message, so a layout without any of these ids fails here.
   */
  protected IndexFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.layoutTop = finder.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", AutoLinearLayout.class);
    target.layoutContent = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", AutoLinearLayout.class);
    target.mPullToRefreshScrollView = finder.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.rollPagerView = finder.findRequiredViewAsType(source, R.id.vp_carousel, "field 'rollPagerView'", RollPagerView.class);
    target.gvFellowRecommend = finder.findRequiredViewAsType(source, R.id.gv_fellow_recommend, "field 'gvFellowRecommend'", GridView.class);
    // This view is both a field and a click target, so it is fetched once with findRequiredView
    // and then cast for the field, avoiding two lookups of the same id.
    View head_news = finder.findRequiredView(source, R.id.tv_head_news, "field 'textSwitcher' and method 'to'");
    target.textSwitcher = finder.castView(head_news, R.id.tv_head_news, "field 'textSwitcher'");
    headNewsView = head_news;
    head_news.setOnClickListener(new HeadNewsClickListener(this, target));
    View city = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'to'");
    target.tvCity = finder.castView(city, R.id.tv_city, "field 'tvCity'");
    cityView = city;
    city.setOnClickListener(new CityClickListener(this, target));
    View iv_index_car = finder.findRequiredView(source, R.id.iv_index_car, "field 'imageCar' and method 'to'");
    target.imageCar = finder.castView(iv_index_car, R.id.iv_index_car, "field 'imageCar'");
    carView = iv_index_car;
    iv_index_car.setOnClickListener(new CarClickListener(this, target));
    // The search view gets a click handler only; nothing on the target is assigned for it.
    View et_search = finder.findRequiredView(source, R.id.et_search, "method 'to'");
    searchView = et_search;
    et_search.setOnClickListener(new SearchClickListener(this, target));
    View iv_shop_1 = finder.findRequiredView(source, R.id.iv_shop_1, "method 'to'");
    shop1View = iv_shop_1;
    iv_shop_1.setOnClickListener(new Shop1ClickListener(this, target));
    View iv_shop_2 = finder.findRequiredView(source, R.id.iv_shop_2, "method 'to'");
    shop2View = iv_shop_2;
    iv_shop_2.setOnClickListener(new Shop2ClickListener(this, target));
    View iv_shop_3 = finder.findRequiredView(source, R.id.iv_shop_3, "method 'to'");
    shop3View = iv_shop_3;
    iv_shop_3.setOnClickListener(new Shop3ClickListener(this, target));
    View iv_shop_4 = finder.findRequiredView(source, R.id.iv_shop_4, "method 'to'");
    shop4View = iv_shop_4;
    iv_shop_4.setOnClickListener(new Shop4ClickListener(this, target));
    // From here on every description names toSort, so one fragment method serves all these views
    // and must tell them apart by the view it receives.
    View iv_new = finder.findRequiredView(source, R.id.iv_new, "method 'toSort'");
    newView = iv_new;
    iv_new.setOnClickListener(new IndexSortClickListener(this, target));
    View iv_choice = finder.findRequiredView(source, R.id.iv_choice, "method 'toSort'");
    choiceView = iv_choice;
    iv_choice.setOnClickListener(new ChoiceSortClickListener(this, target));
    View iv_adv = finder.findRequiredView(source, R.id.iv_adv, "method 'toSort'");
    advView = iv_adv;
    iv_adv.setOnClickListener(new AdvSortClickListener(this, target));
    View iv_food = finder.findRequiredView(source, R.id.iv_food, "method 'toSort'");
    foodView = iv_food;
    iv_food.setOnClickListener(new FoodSortClickListener(this, target));
    View iv_children = finder.findRequiredView(source, R.id.iv_children, "method 'toSort'");
    childrenView = iv_children;
    iv_children.setOnClickListener(new ChildrenSortClickListener(this, target));
    View iv_health = finder.findRequiredView(source, R.id.iv_health, "method 'toSort'");
    healthView = iv_health;
    iv_health.setOnClickListener(new HealthSortClickListener(this, target));
    View iv_cloth = finder.findRequiredView(source, R.id.iv_cloth, "method 'toSort'");
    clothView = iv_cloth;
    iv_cloth.setOnClickListener(new ClothSortClickListener(this, target));
    View iv_electric = finder.findRequiredView(source, R.id.iv_electric, "method 'toSort'");
    electricView = iv_electric;
    iv_electric.setOnClickListener(new ElectricSortClickListener(this, target));
    View iv_materials = finder.findRequiredView(source, R.id.iv_materials, "method 'toSort'");
    materialsView = iv_materials;
    iv_materials.setOnClickListener(new MaterialsSortClickListener(this, target));
    View iv_buy = finder.findRequiredView(source, R.id.iv_buy, "method 'toSort'");
    buyView = iv_buy;
    iv_buy.setOnClickListener(new BuySortClickListener(this, target));
    View iv_spike = finder.findRequiredView(source, R.id.iv_spike, "method 'toSort'");
    spikeView = iv_spike;
    iv_spike.setOnClickListener(new SpikeSortClickListener(this, target));
    View iv_givie = finder.findRequiredView(source, R.id.iv_givie, "method 'toSort'");
    givieView = iv_givie;
    iv_givie.setOnClickListener(new GivieSortClickListener(this, target));
    View iv_nine = finder.findRequiredView(source, R.id.iv_nine, "method 'toSort'");
    nineView = iv_nine;
    iv_nine.setOnClickListener(new NineSortClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copied to a local variable before the null check, so the check and the field clears work on
    // the same reference.
    T target = this.target;
    // A second unbind, or one after a previous unbind, fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields stops it from holding these views after unbinding.
    target.layoutTop = null;
    target.layoutContent = null;
    target.mPullToRefreshScrollView = null;
    target.rollPagerView = null;
    target.gvFellowRecommend = null;
    target.textSwitcher = null;
    target.tvCity = null;
    target.imageCar = null;

    // Each listener holds the fragment, so its listener is removed before the binder drops the
    // view; otherwise the view would keep the fragment reachable.
    headNewsView.setOnClickListener(null);
    headNewsView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    carView.setOnClickListener(null);
    carView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    shop1View.setOnClickListener(null);
    shop1View = null;
    shop2View.setOnClickListener(null);
    shop2View = null;
    shop3View.setOnClickListener(null);
    shop3View = null;
    shop4View.setOnClickListener(null);
    shop4View = null;
    newView.setOnClickListener(null);
    newView = null;
    choiceView.setOnClickListener(null);
    choiceView = null;
    advView.setOnClickListener(null);
    advView = null;
    foodView.setOnClickListener(null);
    foodView = null;
    childrenView.setOnClickListener(null);
    childrenView = null;
    healthView.setOnClickListener(null);
    healthView = null;
    clothView.setOnClickListener(null);
    clothView = null;
    electricView.setOnClickListener(null);
    electricView = null;
    materialsView.setOnClickListener(null);
    materialsView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    spikeView.setOnClickListener(null);
    spikeView = null;
    givieView.setOnClickListener(null);
    givieView = null;
    nineView.setOnClickListener(null);
    nineView = null;


    // Cleared last, so a later unbind call hits the check above.
    this.target = null;
  }
}
