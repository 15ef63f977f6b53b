/*
 * Subclassing TypeToken keeps List<GoodsImageTextBean> in the class's generic superclass, so
 * getType() returns the full parameterized type for Gson.
 */
package com.tortatia.ndb.view.activity;

import com.tortatia.ndb.bean.GoodsImageTextBean;

import java.util.List;

// Captures the generic list type for JSON parsing.
class GoodDetailImageTextTypeToken extends com.google.gson.reflect.TypeToken<List<GoodsImageTextBean>> {
  final GoodDetailImageTextHandler outer;

  GoodDetailImageTextTypeToken(GoodDetailImageTextHandler goodDetailImageTextHandler) {
    outer = goodDetailImageTextHandler;
  }
}
