/*
 * Sends each message to Android's log at the level its method names, always under the one tag
 * below; a null message is logged as the text "null".
 */
package com.garbelor.syl.lib.api.core.log;

import android.util.Log;

/**
 * 日志输出, under one tag.
 */
public class JwLog {

    private static final String TAG = "JwLog";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
