/*
 * Captures the generic type ArrayList<BenefitNewsBean> for Gson; getType depends only on that type
 * argument, not on outer.
 */
package com.tortatia.ndb.view.fragment;

import com.google.gson.reflect.TypeToken;
import com.tortatia.ndb.bean.BenefitNewsBean;

import java.util.ArrayList;

class BenefitNewsTypeToken extends TypeToken<ArrayList<BenefitNewsBean>> {
  final BenefitNewsCallback outer;
  BenefitNewsTypeToken(BenefitNewsCallback outer) {
    this.outer = outer;
  }
}
