/*
 * Holds one inflated row view plus a cache of its child views by id, so repeated lookups skip
 * findViewById. obtain makes a holder for a new row or reads back the one stored in a recycled
 * view's tag. The setter methods fill children in a chain, with images loaded through Picasso.
 */
package com.li.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tortatia.ndb.R;
import com.squareup.picasso.Picasso;

public class ViewHolder {
	private SparseArray<View> views;
	private Context context;
	private  View convertView;
	public ViewHolder(Context context,int layoutId,int position,ViewGroup parent) {
		this.views = new SparseArray<View>();
		this.context=context;
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// Storing the holder in the tag is what lets obtain recover it when the list recycles this
		// view.
		convertView.setTag(this);
	}
	public static ViewHolder obtain(Context context,int layoutId,View convertView,int position,ViewGroup parent) {
		if(convertView == null) {
			return new ViewHolder(context, layoutId, position, parent);
		}
		// The tag is cast back to ViewHolder, so the recycled view must have been created here.
		return (ViewHolder) convertView.getTag();
	}
	public View getConvertView() {
		return convertView;
	}
	@SuppressWarnings("unchecked")
	public <T extends View> T findView(int viewId) {
		View v = views.get(viewId);
		if(v == null) {
			v = convertView.findViewById(viewId);
			// A missing id caches null, so that lookup runs again next time.
			views.put(viewId, v);
		}
		return (T) v;
	}

	public ViewHolder setText(int viewId,String text){
		TextView textView=findView(viewId);
		textView.setText(text);
		return this;
	}
	public ViewHolder setRating(int viewId,int rating){
		RatingBar ratingBar=findView(viewId);
		// The rating also sets the star count, so rating 3 shows three full stars out of three.
		ratingBar.setNumStars(rating);
		ratingBar.setRating(rating);
		return this;
	}
	public ViewHolder setImageUrl(int viewId,String imgUrl) {
		ImageView imageView =findView(viewId);
		// measure(0,0) uses an unspecified spec and so gives the view's preferred size before
		// layout. A nonzero size is then used to resize the image.
		imageView.measure(0,0);
		// A null or empty URL leaves the current image in place.
		if(TextUtils.isEmpty(imgUrl)||imgUrl.equals("")){

		}
		else if(imageView.getMeasuredWidth()==0&&imageView.getMeasuredHeight()==0){
			// nothing to measure yet, so the picture keeps its own size
			Picasso.with(context).load(imgUrl).placeholder(R.drawable.loading_normal).into(imageView);
		}
		else {
			Picasso.with(context).load(imgUrl).placeholder(R.drawable.loading_normal).resize(imageView.getMeasuredWidth(),imageView.getMeasuredHeight()).into(imageView);
		}
		return this;
	}
	public ViewHolder setImageUrlWithPlaceholder(int viewId,String imgUrl){
		ImageView imageView=findView(viewId);
		imageView.measure(0,0);
		if (TextUtils.isEmpty(imgUrl)){

		}else {
			// The loading image also shows when the load fails, and no resize is done here.
			Picasso.with(context).load(imgUrl).placeholder(R.drawable.loading_normal).error(R.drawable.loading_normal).into(imageView);
		}
		return this;
	}
}
