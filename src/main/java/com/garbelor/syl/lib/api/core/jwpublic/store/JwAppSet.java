/*
 * Reads and writes typed values in one private SharedPreferences file named by sAppSet. Each
 * operation has a pair of overloads: the one without a Context passes
 * GarbelorApplication.getAppSelf() to the one with a Context. That overload opens the file and
 * either writes through apply() or reads with a fixed default. Writes update the in-memory
 * preferences at once and reach disk in the background, so a read right after a write already sees
 * the new value.
 */
package com.garbelor.syl.lib.api.core.jwpublic.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.garbelor.syl.lib.api.core.base.GarbelorApplication;

import java.util.Set;

public class JwAppSet {

    //Keys
    private static String sAppSet = "appSet";

    //region write

    public static void putBoolean(String key, boolean value) {
        putBoolean(GarbelorApplication.getAppSelf(), key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = context.
                getSharedPreferences(sAppSet, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(key, value).apply();
    }


    public static void putFloat(String key, float value) {
        putFloat(GarbelorApplication.getAppSelf(), key, value);
    }

    public static void putLong(String key, long value) {
        putLong(GarbelorApplication.getAppSelf(), key, value);
    }

    public static void putFloat(Context context, String key, float value) {
        SharedPreferences preferences = context.
                getSharedPreferences(sAppSet, Context.MODE_PRIVATE);
        preferences.edit().putFloat(key, value).apply();
    }


    public static void putInt(String key, int value) {
        putInt(GarbelorApplication.getAppSelf(), key, value);
    }

    /**
     * All types share one key space in the file. Writing an int under a key that held a string
     * replaces it, and a later getString on that key throws ClassCastException.
     */
    public static void putInt(Context context, String key, int value) {
        SharedPreferences preferences = context.
                getSharedPreferences(sAppSet, Context.MODE_PRIVATE);
        preferences.edit().putInt(key, value).apply();
    }


    public static void putLong(Context context, String key, long value) {
        SharedPreferences preferences = context.
                getSharedPreferences(sAppSet, Context.MODE_PRIVATE);
        preferences.edit().putLong(key, value).apply();
    }


    public static void putString(String key, String value) {
        putString(GarbelorApplication.getAppSelf(), key, value);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences preferences = context.
                getSharedPreferences(sAppSet, Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).apply();
    }

    public static boolean putStringSet(String key, Set<String> value) {
        // Returns whatever the Context overload reports, which is false for a null or empty set.
        return putStringSet(GarbelorApplication.getAppSelf(), key, value);
    }

    public static boolean putStringSet(Context context, String key, Set<String> value) {
        boolean put = false;
        // A null or empty set writes nothing and returns false, so an existing set under this key
        // cannot be replaced by an empty one here.
        if (value != null && value.size() > 0) {
            SharedPreferences preferences = context.getSharedPreferences(sAppSet, Context.MODE_PRIVATE);
            preferences.edit().putStringSet(key, value).apply();
            // A true result means the write was queued with apply(), not that it has reached disk.
            put = true;
        }

        return put;
    }
    //endregion write

    //region read

    public static boolean getBoolean(String sKey) {
        return getBoolean(GarbelorApplication.getAppSelf(), sKey);
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences preferences = context.
                getSharedPreferences(sAppSet, Context.MODE_PRIVATE);
        // A missing key reads as false, and a key holding a value of another type makes
        // SharedPreferences throw ClassCastException.
        return preferences.getBoolean(key, false);
    }

    public static float getFloat(String sKey) {
        return getFloat(GarbelorApplication.getAppSelf(), sKey);
    }

    public static float getFloat(Context context, String key) {
        SharedPreferences preferences = context.
                getSharedPreferences(sAppSet, Context.MODE_PRIVATE);
        // A missing key gives 0.0f, so a stored zero and an absent key look the same.
        return preferences.getFloat(key, 0);
    }

    public static int getInt(String sKey) {
        return getInt(GarbelorApplication.getAppSelf(), sKey);
    }

    public static int getInt(Context context, String key) {
        SharedPreferences preferences = context.
                getSharedPreferences(sAppSet, Context.MODE_PRIVATE);
        // A missing key gives 0, so as with the float, a stored zero and an absent key cannot be
        // told apart.
        return preferences.getInt(key, 0);
    }

    public static long getLong(String sKey) {
        return getLong(GarbelorApplication.getAppSelf(), sKey);
    }

    public static long getLong(Context context, String key) {
        SharedPreferences preferences = context.
                getSharedPreferences(sAppSet, Context.MODE_PRIVATE);
        // A missing key gives 0L.
        return preferences.getLong(key, 0);
    }

    public static String getString(String sKey) {
        return getString(GarbelorApplication.getAppSelf(), sKey);
    }

    public static String getString(Context context, String key) {
        SharedPreferences preferences = context.
                getSharedPreferences(sAppSet, Context.MODE_PRIVATE);
        // A missing key gives an empty string. Calling putString with a null value removes the
        // key, so that case also reads back as empty.
        return preferences.getString(key, "");
    }

    public static Set<String> getStringSet(String sKey) {
        return getStringSet(GarbelorApplication.getAppSelf(), sKey);
    }

    public static Set<String> getStringSet(Context context, String key) {
        SharedPreferences preferences = context.
                getSharedPreferences(sAppSet, Context.MODE_PRIVATE);
        // Unlike the other getters, a missing key gives null here, so callers must null-check the
        // returned set.
        return preferences.getStringSet(key, null);
    }


    //endregion read

}
