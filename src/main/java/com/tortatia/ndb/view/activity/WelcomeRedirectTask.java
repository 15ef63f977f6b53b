/*
 * Leaves the welcome screen for MainActivity, removes any pending jumpRunnable from the activity's
 * handler so it cannot start a second jump, then finishes the welcome activity.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;

class WelcomeRedirectTask implements Runnable {
	final WelcomeActivity activity;
	WelcomeRedirectTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent();
		intent.setClass(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.handler.removeCallbacks(activity.jumpRunnable);
		activity.finish();
	}
}
