package com.garbelor.syl.lib.api.core.jwutil;

import android.content.Context;

/**
 * 数值工具类
 */
public class NumberHelper {

    /**
     * dp to pixels for the screen's density, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values: 10dp at density 1.5 is 15, 3dp at 1.5 is 4.5 and
        // gives 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * A string that is not a number (or null) gives 0.
     */
    public static double string2Double(String str) {
        if (str == null) {
            return 0;
        }
        try {
            // Trimming lets padded input like " 3.5 " parse.
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
