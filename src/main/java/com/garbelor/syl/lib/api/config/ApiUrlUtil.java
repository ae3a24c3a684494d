package com.garbelor.syl.lib.api.config;

import android.content.Context;

import com.api.util.Utils;

/**
 * Builds a request URL: the url (which already holds its "?"), then "&apikey=" with the stored
 * login key when there is one, then "&" with the params when they are not empty.
 */
public class ApiUrlUtil {

    public static String getApiUrl(Context ctx, String url, String params) {
        // All joining is done by Utils.getApiUrl; this only passes the arguments through.
        return Utils.getApiUrl(ctx, url, params);
    }
}
