/*
 * Converts a nullable Double to text by string concatenation and returns an empty string for null,
 * so 1.5 becomes "1.5".
 */
package com.garbelor.syl.lib.api.core.jwpublic.doubles;

public class DoubleUtil {


    /*******************类<-->字符串****************************************/

    /**
     * 数字转字符串
     * @param dtr
     * @return
     */
    public static  String   dtoStr(Double dtr)
    {
        String  sDef = "";
        if (dtr != null)
        {
            sDef = "" + dtr;
        }
        return sDef;
    }

}
