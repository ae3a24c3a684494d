/*
 * Returns storage paths from the platform Environment: the system root directory, and the external
 * storage root with a guaranteed trailing slash.
 */
package com.garbelor.syl.lib.api.core.jwpublic.store;

import android.os.Environment;

import java.io.File;

public class StoreUtils {
    /**
     * 获取路径(包)
     * @return
     */
    public  static String   getPackRootPath()
    {
        return  Environment.getRootDirectory().toString();
    }

    /**
     * 获取SD卡路径
     * @return
     */
    public  static String   getSDPath()
    {
        String sSdDir = "";
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        // When external storage is not mounted, the result stays the empty string.
        if   (sdCardExist){
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }
        if (sdDir!=null)
        {
            sSdDir = sdDir.toString();
            // Adds a slash only when one is missing, so "/sdcard" becomes "/sdcard/" and
            // "/sdcard/" is kept as it is.
            if(sSdDir.substring(sSdDir.length() - 1, sSdDir.length()).equals("/") == false)
            {
                sSdDir = sSdDir + "/";
            }
        }
        return  sSdDir;
    }
}
