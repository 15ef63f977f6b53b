/*
 * Shows the welcome layout and, two seconds later, runs a WelcomeRedirectTask on the main thread
 * through the handler.
 */
package com.tortatia.ndb.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.tortatia.ndb.R;

/**
 * @desc 欢迎页
 */
public class WelcomeActivity extends AppCompatActivity {

    Handler handler = new Handler();
    Runnable jumpRunnable = new WelcomeRedirectTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        handler.postDelayed(jumpRunnable, 2000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending task keeps it from running after the activity is gone, for example
        // when the user leaves within the two seconds.
        handler.removeCallbacks(jumpRunnable);
    }
}
