/*
 * Defines the application class, whose onCreate only passes through to the platform's default.
 */
package com.tortatia.ndb;

import android.app.Application;

public class NdbApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
