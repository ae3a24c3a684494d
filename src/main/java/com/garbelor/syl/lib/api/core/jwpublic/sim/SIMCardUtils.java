/*
 * Wraps the platform TelephonyManager to read device and subscriber identifiers and the line
 * number, and maps the subscriber ID to a provider label. The static helpers build tel: intents
 * that open the dialer or place a call. The instance getters rely on the manager fetched in the
 * constructor.
 */
package com.garbelor.syl.lib.api.core.jwpublic.sim;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

/**
 * 类功能: 记录SIM卡的唯一序列号及其IMSI标识符
 */
public class SIMCardUtils {

    private TelephonyManager telephonyManager;
    /**
     * Holds the subscriber ID from the most recent GetMobileSubscriberId or getProvidersName call,
     * since both methods overwrite it.
     */
    private String IMSI;

    /**
     * 构造函数
     *
     * @param context
     */
    public SIMCardUtils(Context context) {

        telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String GetMobileDeviceId() {
        return telephonyManager.getDeviceId();
    }

    public String GetMobileSubscriberId() {
        IMSI = telephonyManager.getSubscriberId();
        return IMSI;
    }

    /**
     * 拨打电话1
     *
     * @param context 上下文
     * @param number  电话号
     */
    public static void dialPhone(Context context, String number)

    {

        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel://"

                + number));

        //uri拨打电话时需要加上的开头   tel://


        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The FLAG_ACTIVITY_NEW_TASK flag added above lets this start from a non-Activity context,
        // such as an application context.
        context.startActivity(intent);

    }

    /**
     * 拨打电话2
     *
     * @param context 上下文
     * @param number  电话号
     */
    public static void callPhone(Context context, String number)
    {

        // ACTION_CALL places the call without showing the dialer screen and needs the CALL_PHONE
        // permission at runtime.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel://"

                + number));

        context.startActivity(intent);

    }

    
    public String getNativePhoneNumber() {
        return telephonyManager.getLine1Number();
    }

    
    public String getProvidersName() {
        String ProvidersName = null;
        IMSI = telephonyManager.getSubscriberId();
        System.out.println(IMSI);
        // A null subscriber ID and an unmatched prefix both give null.
        if (IMSI == null) {
            return ProvidersName;
        }
        if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
            ProvidersName = "中国移动";
        } else if (IMSI.startsWith("46001")) {
            ProvidersName = "中国联通";
        } else if (IMSI.startsWith("46003")) {
            ProvidersName = "中国电信";
        }
        return ProvidersName;
    }

}
