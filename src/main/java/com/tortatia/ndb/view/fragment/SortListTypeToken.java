/*
 * Captures List<SortBean> as a Gson type; getType depends only on that type argument, not on
 * outer.
 */
package com.tortatia.ndb.view.fragment;

import com.google.gson.reflect.TypeToken;
import com.tortatia.ndb.bean.SortBean;

import java.util.List;

class SortListTypeToken extends TypeToken<List<SortBean>> {
  final SortResponseCallback outer;
  SortListTypeToken(SortResponseCallback outer) {
    this.outer = outer;
  }
}
