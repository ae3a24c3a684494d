/*
 * Null checks written as named conditions, for example OUtils.IsNotNull(adapter) before notifying
 * it.
 */
package com.garbelor.syl.lib.api.core.jwpublic.o;

/**
 * 类功能: 对象判空
 */
public class OUtils {

    public static boolean IsNotNull(Object obj) {
        return obj != null;
    }

    public static boolean IsNull(Object obj) {
        return obj == null;
    }
}
