package com.garbelor.syl.lib.api.core.jwutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one preferences file (Common.SHARED_PREFERENCES_FILE_NAME).
 * Values are read and written by the type of the value (String, Integer, Boolean, Float, Long).
 */
public class SharedPreferencesUtils {

    /**
     * All settings live in this one private preferences file; every method here opens it again by
     * name.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(Common.SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Values are stored by their runtime type. Anything other than Integer, Boolean, Float or Long
     * is stored as its toString(), so a Double or Short can only be read back as a String.
     */
    public static void save(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // The Editor treats a null String as removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply() writes to disk in the background, but a get right after it already sees the new
        // value.
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultObject when the key is not stored; the default's type
     * decides how the value is read.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // Keep the default's type the same as the stored one. The typed getters throw
        // ClassCastException when a key holds another type.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default reads the key as a String and returns null when the key is absent.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
