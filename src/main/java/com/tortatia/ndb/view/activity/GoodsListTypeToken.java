/*
 * Type token for List<GoodsBean> that lets Gson in SortResponseHandler parse a JSON array of
 * goods.
 */
package com.tortatia.ndb.view.activity;

import com.tortatia.ndb.bean.GoodsBean;

import java.util.List;

class GoodsListTypeToken extends com.google.gson.reflect.TypeToken<List<GoodsBean>> {
	final SortResponseHandler responseHandler;
	GoodsListTypeToken(SortResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}
}
