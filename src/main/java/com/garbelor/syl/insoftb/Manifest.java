/*
 * Exposes two custom permission names as string constants, nested under permission, so code refers
 * to them without repeating the literals.
 */
package com.garbelor.syl.insoftb;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        public static final String BAIDU_LOCATION_SERVICE
            ="android.permission.BAIDU_LOCATION_SERVICE";
        public static final String MIPUSH_RECEIVE
            ="com.umeng.message.example.permission.MIPUSH_RECEIVE";
    }
}
