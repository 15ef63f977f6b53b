package com.tortatia.ndb.view.activity;

import com.tortatia.ndb.bean.GoodsBean;

import java.util.List;

/**
 * Carries the generic type List<GoodsBean> for Gson deserialisation.
 */
class GoodsListTypeToken extends com.a.a.c.a_2<List<GoodsBean>> {
	final SortResponseHandler responseHandler;
	GoodsListTypeToken(SortResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}
}
