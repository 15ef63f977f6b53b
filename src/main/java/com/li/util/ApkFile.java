/*
 * Prepares an empty .apk file in an ndb folder on external storage, creating the folder and the
 * file if they are missing. The results go into static fields. available becomes false if storage
 * is not mounted or the file cannot be created.
 */
package com.li.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class ApkFile {
    public static File ndbDirectory=null;
    public static File apkFile=null;
    public static boolean available=true;
    public static void prepareApkFile(String apkName){
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            available=true;
            ndbDirectory=new File(Environment.getExternalStorageDirectory()+"/ndb/");
            apkFile=new File(ndbDirectory+"/"+apkName+".apk");
            if (!ndbDirectory.exists()){
                ndbDirectory.mkdirs();
            }
            if (!apkFile.exists()){
                try {
                    apkFile.createNewFile();

                }catch (IOException e){
                    available=false;
                    e.printStackTrace();
                }
            }
        }else {
            available=false;
        }
    }
}
