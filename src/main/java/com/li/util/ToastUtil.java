/*
 * Reuses one Toast for all messages, so each call replaces the text instead of queuing new toasts.
 * Also shows simple alert dialogs with a single confirm button. The toast is built once from the
 * application context, and its gravity is fixed by the isCenter flag of the first call.
 */
package com.li.util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.Toast;

/**
 * ToastUtil 是一个自定义封装Toast的类，防止toast重载
 */
public class ToastUtil {
	private static String lastMessage;
	private static AlertDialog.Builder dialog;
	private static Toast toast = null;
    private static long lastShowTime = 0;
    private static long currentTime = 0;

	public static void showDialog(Activity activity,int message){
		dialog=new AlertDialog.Builder(activity);
		dialog.setMessage(message);
		// A null listener means the button just closes the dialog.
		dialog.setPositiveButton("确定",null);
		dialog.create().show();
	}
	/**
	 *	显示Toast
	 *
	 * @param context 上下文对象
	 * @param text     提示文本
	 */
	public static void showToast(Context context, String text, boolean isCenter) {
		if (toast == null) {
			// The application context keeps the static toast from holding on to an Activity.
			toast = Toast.makeText(context.getApplicationContext(), text,
                                   Toast.LENGTH_SHORT);
            if (isCenter) {
                // "居中显示"
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                // "底部显示"
                toast.setGravity(Gravity.BOTTOM, 0, 0);
            }
			toast.show();
            lastShowTime = System.currentTimeMillis();
		} else {
            currentTime = System.currentTimeMillis();
			// A repeat of the last message is shown again only when time has moved on since
			// lastShowTime.
			if (text.equals(lastMessage)) {
                if (currentTime - lastShowTime > 0) {
					toast.show();
				}
			} else {
				lastMessage = text;
				toast.setText(text);
				toast.show();
			}
		}
        lastShowTime = currentTime;
	}
}
