/*
 * Builds the image-and-text section of the goods detail screen from a JSON array. Each element is
 * parsed into a GoodsImageTextBean and gets its own item_good_detail row appended to
 * layoutImageText. GoodDetailImageTextTypeToken supplies the list type for parsing. Rows are
 * appended rather than replaced, so each successful reply adds to whatever the layout already
 * holds.
 */
package com.tortatia.ndb.view.activity;

import cz.msebera.android.httpclient.Header;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.li.views.RecycleImageView;
import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.GoodsImageTextBean;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.List;

class GoodDetailImageTextHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
  final GoodDetailActivity activity;

  GoodDetailImageTextHandler(GoodDetailActivity goodDetailActivity) {
    activity = goodDetailActivity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String str = new String(responseBody);
    // A TypeToken subclass is needed because List<GoodsImageTextBean> has no Class object of its
    // own; Gson reads the element type from the subclass.
    Type type = new GoodDetailImageTextTypeToken(this).getType();
    com.google.gson.Gson parser = new com.google.gson.Gson();
    List<GoodsImageTextBean> goodsImageTextBeen = parser.fromJson(str, type);
    int i=0;
    while(i<goodsImageTextBeen.size()){
      // Inflating with a null parent means the row's root layout attributes are ignored until
      // addView gives it default parameters.
      View v = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_good_detail,null);
      TextView text = (TextView) v.findViewById(R.id.text_goods);
      RecycleImageView image = (RecycleImageView) v.findViewById(R.id.image_goods);
      text.setText(goodsImageTextBeen.get(i).getImageText());
      // Each image bypasses Picasso's memory cache and decodes as RGB_565, which takes two bytes a
      // pixel instead of four. It is sized to the banner pager's measured dimensions.
      Picasso.with(activity).load(goodsImageTextBeen.get(i).getImageUrl())
          .memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE)
          .resize(activity.goodsDetailViewPager.getMeasuredWidth(), activity.goodsDetailViewPager.getMeasuredHeight())
          .config(Bitmap.Config.RGB_565)
          .placeholder(R.drawable.loading_large)
          .error(R.drawable.loading_large)
          .into(image);
      activity.layoutImageText.addView(v);
      i++;
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

  }
}
