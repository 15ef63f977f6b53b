/*
 * Downloads an APK from the URL in the "Key_Down_Url" extra and hands it to the system installer.
 * onStartCommand reads the extras and runs download on a new thread. It then posts back to the
 * main looper through mainHandler to install the file, if there is one, and to stop this start.
 * download writes into ApkFile.apkFile after ApkFile.prepareApkFile has set it up for the app
 * name. It returns null on any failure.
 */
package com.tortatia.ndb.view.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.li.util.ApkFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * @desc 下载新版本安装包并调起安装
 */
public class UpdateService extends Service {
    private static final String TAG = "UpdateService";

    private Handler mainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // With no intent there is nothing to fetch, so this start is stopped at once;
        // START_NOT_STICKY keeps the system from restarting the service for it.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String appName = intent.getStringExtra("Key_App_Name");
        final String downUrl = intent.getStringExtra("Key_Down_Url");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File apk = download(appName, downUrl);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (apk != null) {
                            install(apk);
                        }
                        // stopSelf with this startId stops the service only if no later start has
                        // arrived, so one finished download does not end another that is still
                        // running.
                        stopSelf(startId);
                    }
                });
            }
        }).start();
        return START_NOT_STICKY;
    }

    private File download(String appName, String downUrl) {
        if (downUrl == null) {
            return null;
        }
        ApkFile.prepareApkFile(appName);
        if (!ApkFile.available || ApkFile.apkFile == null) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(downUrl).openConnection();
            // Seven seconds each for connecting and for waiting on data; a timeout arrives as an
            // IOException and the method returns null.
            connection.setConnectTimeout(7000);
            connection.setReadTimeout(7000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(ApkFile.apkFile);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                // On a read error both streams are closed here first, and the exception then
                // reaches the catch below, which returns null.
                out.close();
                in.close();
            }
            return ApkFile.apkFile;
        } catch (IOException e) {
            Log.e(TAG, "download failed: " + downUrl, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // The flag is needed because the installer activity is started from a service context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so a bind request gets no binder and the service is used only through
        // starts.
        return null;
    }
}
