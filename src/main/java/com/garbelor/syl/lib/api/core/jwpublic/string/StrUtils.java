package com.garbelor.syl.lib.api.core.jwpublic.string;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 类功能: 字符串工具类
 */
public class StrUtils {

    /**
     * null or "" is empty.
     */
    public static boolean isEmpty(String str) {
        // Whitespace is not empty: " " gives false.
        return str == null || str.length() == 0;
    }

    public static boolean IsNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * null becomes "", any other string is returned as it is.
     */
    public static String IsNull(String str) {
        // Returns a String, not a boolean, unlike OUtils.IsNull.
        return str == null ? "" : str;
    }

    public static String StrIfNull(String str) {
        // Same as IsNull.
        return IsNull(str);
    }

    /**
     * null becomes "", any other object its toString().
     */
    public static String ObjIfNull(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * MD5 of the UTF-8 bytes, as 32 lower-case hex digits.
     */
    public static String MD5_32(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // null is hashed the same as "".
            byte[] digest = md.digest(IsNull(str).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Two hex digits per byte, high half first; byte 0x0A gives "0a", keeping the
                // leading zero, so 16 bytes give 32 characters.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 and UTF-8 are required on every Java platform, so these two are rethrown
            // unchecked.
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
