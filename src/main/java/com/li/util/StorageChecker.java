/*
 * Provides one lazily created shared instance with two checks: whether external storage is
 * mounted, and whether a JSON string is exactly an empty array or object.
 */
package com.li.util;

import android.os.Environment;

public class StorageChecker {
    private static StorageChecker instance;

    public static synchronized StorageChecker getInstance() {
        if ( instance == null ) {
            instance = new StorageChecker();
        }
        return instance;
    }

    public StorageChecker() {
    }

    public  boolean isStorageMounted(){
       return  Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public boolean isEmptyJson(String json){
        // Only exact text matches count. Spaced forms such as [ ] are not treated as empty, and
        // null throws.
        return json.equals("[]")||json.equals("{}");
    }
}
