package com.tortatia.ndb.view.activity;

import android.os.Bundle;
import android.view.Menu;

import com.tortatia.ndb.R;

/**
 * This page only shows layout_developing, with a menu from menu_develop_back.
 */
public class DevelopingActivity extends android.support.v7.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_developing);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_develop_back, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

}
