/*
 * Captures List<CarouselBean> as a Gson type; getType depends only on that type argument, not on
 * outer.
 */
package com.tortatia.ndb.view.fragment;

import com.google.gson.reflect.TypeToken;
import com.tortatia.ndb.bean.CarouselBean;

import java.util.List;

class IndexCarouselTypeToken extends TypeToken<List<CarouselBean>> {
  final IndexCarouselCallback outer;
  IndexCarouselTypeToken(IndexCarouselCallback outer) {
    this.outer = outer;
  }
}
