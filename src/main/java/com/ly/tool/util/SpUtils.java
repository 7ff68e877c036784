/*
 * Keeps single values in one private preferences file, fetched through ContextUtil on every call.
 * A key must be written and read with the same Java type, because that type picks the typed
 * accessor on both sides.
 */
package com.ly.tool.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，值的类型由默认值或写入值的类型决定
 */
public class SpUtils {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return ContextUtil.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null removes the key. Any class other than the four boxed types is saved as its toString(),
     * so a Double 1.5 is stored as the string "1.5" and reads back only with a String default.
     * apply() updates memory at once and writes the file later.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Reading with a default of a different type than the one written makes SharedPreferences
     * throw ClassCastException, e.g. an Integer default on a key saved as a String. A null default
     * reads a string and gives null when the key is missing.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
