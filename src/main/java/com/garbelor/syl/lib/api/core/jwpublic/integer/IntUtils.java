package com.garbelor.syl.lib.api.core.jwpublic.integer;

/**
 * 类功能: 基本-整型处理
 *
 */
public class IntUtils {
    /*******************类<-->字符串****************************************/

    /**
     * 整型转字符串
     * @param value
     * @return
     */
    public static String  toStr(int value){
        // Uses the empty string as the fallback text.
        return  toStr(value,"");
    }

    /**
     * 整型转字符串
     * @param value
     * @param sDefValue 如果错误，那么就使用此字符串
     * @return
     */
    public static String  toStr(int value,String sDefValue){

        try {
            sDefValue = Integer.valueOf(value).toString();
        } catch (Exception e) {

        }
        // Holds the converted text; the default is returned only if conversion throws.
        return  sDefValue;
    }


}
