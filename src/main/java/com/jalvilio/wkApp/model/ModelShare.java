package com.jalvilio.wkApp.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 按名称打开的 SharedPreferences，值按其类型读写（Integer、String、Boolean 等）
 */
public class ModelShare {

    private final SharedPreferences sp;

    public ModelShare(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * @return 存入时的值（Integer、String、Boolean…），没有时为 null
     */
    public Object getObj(String key) {
        return sp.getAll().get(key);
    }

    /**
     * 存入一个值，null 表示删除
     */
    public void setObj(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        put(editor, key, value);
        editor.apply();
    }

    /**
     * @return 全部键值的副本
     */
    public Map<String, Object> getData() {
        return new HashMap<String, Object>(sp.getAll());
    }

    /**
     * 存入多个值，未给出的键保持不变
     */
    public void setData(Map<String, Object> data) {
        if (data == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            put(editor, entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    private static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
    }
}
