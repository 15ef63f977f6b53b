package com.tortatia.ndb;

import android.content.Context;

import com.c.a.a.a_2;
import com.c.a.a.g;
import com.c.a.a.z;

public class NetworkHelper {

    private static a_2 client = new a_2();

    static {
        client.a(7000);
    }

    public static a_2 getClient() {
        return client;
    }

    public static void get(Context context, String url, g responseHandler) {
        client.a(context, url, responseHandler);
    }

    public static void post(Context context, String url, z params, g responseHandler) {
        client.b(context, url, params, responseHandler);
    }

    public static void post(String url, z params, g responseHandler) {
        client.a(url, params, responseHandler);
    }

    public static void enableSync() {
        NetworkHelper.getClient().a(true);
    }
}
