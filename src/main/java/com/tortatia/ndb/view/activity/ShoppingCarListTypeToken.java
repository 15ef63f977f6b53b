/*
 * Gson type token that carries the generic type List<ShoppingCarBean>, so that fromJson can build
 * a typed list despite type erasure.
 */
package com.tortatia.ndb.view.activity;

import com.google.gson.reflect.TypeToken;
import com.tortatia.ndb.bean.ShoppingCarBean;

import java.util.List;

class ShoppingCarListTypeToken extends TypeToken<List<ShoppingCarBean>> {
  final ShoppingCarResponseHandler outer;

  ShoppingCarListTypeToken(ShoppingCarResponseHandler outer) {
    this.outer = outer;
  }
}
