// Stand-in for Umeng's update SDK class com.umeng.update.UmengUpdateAgent (no registry serves
// it). The update service is not rebuilt: no update is ever found or offered.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    /**
     * Asks the update service for a newer version; there is none to offer.
     */
    public static void update(Context context) {
    }

    public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
    }
}
