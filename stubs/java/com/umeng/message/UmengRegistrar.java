// Stand-in for Umeng's push SDK class com.umeng.message.UmengRegistrar (no registry serves it).
// The push service is not rebuilt: this device is never registered, so there is no id.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

    /**
     * The device's push registration id; "" as the device is not registered.
     */
    public static String getRegistrationId(Context context) {
        return "";
    }
}
