/*
 * Keeps one asynchronous HTTP client for the whole process and exposes static GET and POST
 * wrappers around it. Every request made through these wrappers shares its timeout, and all of
 * them can be stopped together through cancelAllRequests.
 */
package com.tortatia.ndb;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class NetworkHelper {

    private static AsyncHttpClient client = new AsyncHttpClient();

    static {
        // Runs once at class load, before any wrapper can send a request; the value is in
        // milliseconds.
        client.setTimeout(7000);
    }

    public static AsyncHttpClient getClient() {
        return client;
    }

    public static void get(Context context, String url, AsyncHttpResponseHandler responseHandler) {
        client.get(context, url, responseHandler);
    }

    public static void post(Context context, String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.post(context, url, params, responseHandler);
    }

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.post(url, params, responseHandler);
    }

    public static void cancelAllRequests() {
        // Passing true lets requests that are already running be interrupted, not only queued
        // ones.
        NetworkHelper.getClient().cancelAllRequests(true);
    }
}
