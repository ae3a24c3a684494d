package com.api.util;

public class Contants {
    public static String PIC_URL = "PIC_URL";
    public static String BASE_URL = "BASE_URL";
    /**
     * Defaults used when no BASE_URL or PIC_URL preference is stored; both end with a slash.
     */
    public static String URL = "http://203.0.113.10:89/insoftb/";
    public static String P_URL = "http://203.0.113.10:89/insoftb/";
    /**
     * Preference key of the payment gateway's address, and its default; ends with a slash.
     */
    public static String PAY_URL = "PAY_URL";
    public static String PAY = "http://203.0.113.20:9090/";
}
