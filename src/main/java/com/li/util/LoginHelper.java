/*
 * Static helpers for login state. The user's id, phone and password live in the private user_login
 * preferences, and a missing user_id, read as -1, means logged out. Other helpers strip spaces
 * from an EditText, size a GridView to fit its rows, log errors and format numbers to two
 * decimals.
 */
package com.li.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.text.DecimalFormat;

public class LoginHelper {
	public static DecimalFormat decimalFormat;// 格式化小数
	public static void clearLoginInfo(Context context){
		SharedPreferences preferences=context.getSharedPreferences("user_login",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=preferences.edit();
		editor.clear();
		// commit writes synchronously, so the cleared state is seen by the next isLoggedIn call.
		editor.commit();
	}
	public static void saveLoginInfo(Context context,int userId,String phone,String password){
		SharedPreferences preferences=context.getSharedPreferences("user_login",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=preferences.edit();
		editor.putInt("user_id",userId);
		editor.putString("phone",phone);
		editor.putString("password",password);
		editor.commit();
	}
	public static void addNoSpaceWatcher(EditText editText){
		editText.addTextChangedListener(new NoSpaceTextWatcher(editText));
	}
	public static void setGridViewHeight(GridView gridView){
		gridView.measure(0,0);
		ListAdapter adapter=gridView.getAdapter();
		if (adapter!=null){
			int numColumns=gridView.getNumColumns();
			// The row count is the item count rounded up. For example, 7 items in 3 columns give 2
			// full rows plus 1 for the remainder, so 3 rows.
			int line=adapter.getCount()/numColumns;
			if (adapter.getCount()%numColumns!=0){
				line++;
			}
			int totalHeight=0;
			for (int i=0;i<line;i++){
				// Each row's height is taken from the item at index i, built fresh and measured
				// without constraints.
				View view=adapter.getView(i,null,gridView);
				view.measure(0,0);
				totalHeight+=view.getMeasuredHeight();
			}
			ViewGroup.LayoutParams params=gridView.getLayoutParams();
			params.height=totalHeight;
			((ViewGroup.MarginLayoutParams) params).setMargins(10,10,10,10);
			gridView.setLayoutParams(params);
		}

	}
	public static void logError(String err){
		Log.e("my",err);

	}
	public static int getUserId(Context context){
		SharedPreferences preferences=context.getSharedPreferences("user_login",Context.MODE_PRIVATE);
		return preferences.getInt("user_id",-1);
	}
	//保留2位小数，格式化
	public static String formatDecimal(String decimal){
		// The pattern 0.00 keeps two decimals and a leading zero: 3.14159 gives 3.14 and .5 gives
		// 0.50. Text that is not a number makes parseDouble throw.
		decimalFormat=new DecimalFormat("0.00");
		return decimalFormat.format(Double.parseDouble(decimal));

	}
	public static boolean isLoggedIn(Context context){
		SharedPreferences preferences=context.getSharedPreferences("user_login",Context.MODE_PRIVATE);
		int userId=preferences.getInt("user_id",-1);
		// Any stored id other than -1 counts as logged in.
		if (userId==-1){
			return false;
		}else {
			return true;
		}


	}

}
