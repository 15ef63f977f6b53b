/*
 * Loads the cart from the server and switches the cart screen between four states. onStart shows
 * only the progress bar for loading, and failure shows only the connection-failure text. On
 * success, a body that StorageChecker judges to be empty JSON shows the empty-cart text. Any other
 * body is parsed into goodsList, stale ticks are pruned, a new adapter is set and message 0
 * triggers a total price update.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.li.util.StorageChecker;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.view.decoration.DividerItemDecoration;

import java.lang.reflect.Type;
import java.util.Iterator;

class ShoppingCarResponseHandler extends AsyncHttpResponseHandler {
  final ShoppingCarActivity activity;

  ShoppingCarResponseHandler(ShoppingCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String json = new String(responseBody);
    Type type = new ShoppingCarListTypeToken(this).getType();
    // These five lines first set the screen to the list state; the empty-cart branch then
    // overrides part of it.
    activity.progressBar.setVisibility(View.GONE);
    activity.textShoppingCarEditComplete.setVisibility(View.VISIBLE);
    activity.recyclerViewGoods.setVisibility(View.VISIBLE);
    activity.layoutGoodsCheck.setVisibility(View.VISIBLE);
    activity.textConnectFail.setVisibility(View.GONE);
    if (StorageChecker.getInstance().isEmptyJson(json)) {
      // INVISIBLE hides the check bar and edit text but keeps their layout space, unlike GONE.
      activity.layoutGoodsCheck.setVisibility(View.INVISIBLE);
      activity.textShoppingCarEditComplete.setVisibility(View.INVISIBLE);
      activity.textCarEmpty.setVisibility(View.VISIBLE);
      activity.recyclerViewGoods.setVisibility(View.GONE);
    } else {
      activity.goodsList = new Gson().fromJson(json, type);
      // Ticks of goods no longer in the cart are dropped, and select-all follows what is left.
      for (Iterator<String> it = activity.checkedIds.iterator(); it.hasNext(); ) {
        if (activity.findBeanByProductId(it.next()) == null) {
          it.remove();
        }
      }
      // Select-all is ticked only when every remaining good is ticked: with 3 goods, 3 ticks leave
      // it checked and 2 ticks leave it unchecked.
      activity.checkBoxSelectAll.setChecked(activity.checkedIds.size() == activity.goodsList.size());
      // The adapter is rebuilt on each load, and ShoppingCarCountUpdateHandler redraws through
      // this activity.adapter field.
      activity.adapter = new ShoppingCarAdapter(activity);
      activity.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      activity.recyclerViewGoods.setLayoutManager(activity.layoutManager);
      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity.getApplicationContext(), 1, 1, Color.parseColor("#d0d0d0"));
      // The list gets its one divider on the first successful load only.
      if (activity.recyclerViewGoods.getItemDecorationCount() == 0) {
        activity.recyclerViewGoods.addItemDecoration(dividerItemDecoration);
      }
      activity.recyclerViewGoods.setAdapter(activity.adapter);
      // Message 0 makes ShoppingCarHandler call updateTotalPrice once the new list is in place.
      activity.handler.sendEmptyMessage(0);
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    // On failure, every other view is hidden so that the connection-failure text is the only thing
    // shown.
    activity.progressBar.setVisibility(View.GONE);
    activity.textShoppingCarEditComplete.setVisibility(View.GONE);
    activity.recyclerViewGoods.setVisibility(View.GONE);
    activity.layoutGoodsCheck.setVisibility(View.GONE);
    activity.textConnectFail.setVisibility(View.VISIBLE);
    activity.textCarEmpty.setVisibility(View.GONE);
  }

  @Override
  public void onStart() {
    super.onStart();
    activity.progressBar.setVisibility(View.VISIBLE);
    activity.textShoppingCarEditComplete.setVisibility(View.GONE);
    activity.recyclerViewGoods.setVisibility(View.GONE);
    activity.layoutGoodsCheck.setVisibility(View.GONE);
    activity.textConnectFail.setVisibility(View.GONE);
    activity.textCarEmpty.setVisibility(View.GONE);
  }
}
