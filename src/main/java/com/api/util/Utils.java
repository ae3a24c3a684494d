/*
 * Static helpers that strip non-digits from a string and read the API, picture and payment base
 * URLs from shared preferences, falling back to the defaults in Contants. getApiUrl also extends
 * an API URL with the stored login key and extra query text.
 */
package com.api.util;

import android.content.Context;

import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;
import com.garbelor.syl.lib.api.core.jwutil.SharedPreferencesUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * 根据字符串截取数字型字符串
     *
     * @param content
     * @return
     */
    public static String getNum(String content) {
        // Deletes every non-digit, so "a1b-2" becomes "12"; a null input throws.
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(content);
        return matcher.replaceAll("");
    }

    /**
     * 获取BASEURL
     *
     * @param context
     * @return
     */
    public static String getIp(Context context) {
        // A value saved under BASE_URL overrides the built-in default.
        return (String) SharedPreferencesUtils.get(context, Contants.BASE_URL, Contants.URL);
    }

    /**
     * 获取图片服务器URL
     *
     * @param context
     * @return
     */
    public static String getPicIp(Context context) {
        return (String) SharedPreferencesUtils.get(context, Contants.PIC_URL, Contants.P_URL);
    }

    /**
     * 获取支付网关URL
     */
    public static String getPayIp(Context context) {
        return (String) SharedPreferencesUtils.get(context, Contants.PAY_URL, Contants.PAY);
    }

    /**
     * 从保存的东西中获取ApiKey
     *
     * @param context
     * @return
     */
    public static String getApiUrl(Context context, String apiurl, String paramString) {
        String apiUrlString = apiurl;
        // The login key LoginActivity stores ("userlogin" preferences, "skey"); when there is none,
        // no apikey parameter is added.
        String skeyStr = context.getSharedPreferences("userlogin", Context.MODE_PRIVATE).getString("skey", "");

        if (!StrUtils.isEmpty(skeyStr)) {
            // The key is joined with "&", so apiurl must already carry a "?" query.
            apiUrlString = apiUrlString + "&apikey=" + skeyStr;
        }
        if (paramString != null) {
            // Null or empty paramString adds nothing; other text is appended after one more "&".
            if (!paramString.equals("") && !paramString.substring(1, 1).equals("&")) {
                apiUrlString = apiUrlString + "&" + paramString;
            }
        }
        return apiUrlString;
    }
}
