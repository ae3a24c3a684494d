package com.garbelor.syl.lib.api.config;

/**
 * Intent-extra keys shared by the screens.
 */
public class StaticStrUtils {

    // 传递的实体(或字符串)
    public static final String baseItem = "baseItem";
    // 网页地址
    public static final String htmlurl = "htmlurl";
    // 页面标题
    public static final String title = "title";
}
