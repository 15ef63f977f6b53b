/*
 * Captures List<NewsHeadBean> as a Gson type; getType depends only on that type argument, not on
 * outer.
 */
package com.tortatia.ndb.view.fragment;

import com.google.gson.reflect.TypeToken;
import com.tortatia.ndb.bean.NewsHeadBean;

import java.util.List;

class IndexNewsTypeToken extends TypeToken<List<NewsHeadBean>> {
  final IndexNewsCallback outer;
  IndexNewsTypeToken(IndexNewsCallback outer) {
    this.outer = outer;
  }
}
