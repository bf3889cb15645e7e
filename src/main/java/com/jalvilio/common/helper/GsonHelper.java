package com.jalvilio.common.helper;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jalvilio.common.annotation.JsonIgnore;
import com.jalvilio.common.helper.adapter.BooleanTypeAdapter;
import com.jalvilio.common.helper.adapter.DateTypeAdapter;
import com.jalvilio.common.helper.adapter.DoubleTypeAdapter;
import com.jalvilio.common.helper.adapter.FloatTypeAdapter;
import com.jalvilio.common.helper.adapter.IntegerTypeAdapter;
import com.jalvilio.common.helper.adapter.ListTypeAdapter;
import com.jalvilio.common.helper.adapter.LongTypeAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Gson 工具，容错解析服务端返回的数据
 */
public class GsonHelper {
    private static final String TAG = "GsonHelper";

    private static final Gson sGson = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
            .registerTypeAdapter(int.class, new IntegerTypeAdapter())
            .registerTypeAdapter(Long.class, new LongTypeAdapter())
            .registerTypeAdapter(long.class, new LongTypeAdapter())
            .registerTypeAdapter(Float.class, new FloatTypeAdapter())
            .registerTypeAdapter(float.class, new FloatTypeAdapter())
            .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
            .registerTypeAdapter(boolean.class, new BooleanTypeAdapter())
            .registerTypeAdapter(Date.class, new DateTypeAdapter())
            .registerTypeHierarchyAdapter(List.class, new ListTypeAdapter())
            // @JsonIgnore 的字段只在写出时跳过
            .addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(JsonIgnore.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    private GsonHelper() {
    }

    /**
     * The shared instance, also used by the Retrofit converter so both paths parse alike.
     */
    public static Gson getGson() {
        return sGson;
    }

    /**
     * Empty text gives null; text that is not valid json for the class is logged and gives null.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return sGson.fromJson(json, cls);
        } catch (JsonParseException e) {
            Log.e(TAG, "fromJson: " + e.getMessage());
            return null;
        }
    }

    /**
     * Parses a json array into a list of cls (a primitive class reads as its wrapper). Empty text or
     * bad json gives null; a json value that is not an array gives an empty list.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> fromJsonArray(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Class<?> itemClass = wrap(cls);
        try {
            List<T> list = (List<T>) sGson.fromJson(json, TypeToken.getParameterized(List.class, itemClass).getType());
            if (list == null || list instanceof ArrayList) {
                return (ArrayList<T>) list;
            }
            return new ArrayList<>(list);
        } catch (JsonParseException e) {
            Log.e(TAG, "fromJsonArray: " + e.getMessage());
            return null;
        }
    }

    public static String toJson(Object object) {
        return sGson.toJson(object);
    }

    private static Class<?> wrap(Class<?> cls) {
        if (!cls.isPrimitive()) {
            return cls;
        }
        if (cls == int.class) return Integer.class;
        if (cls == long.class) return Long.class;
        if (cls == double.class) return Double.class;
        if (cls == float.class) return Float.class;
        if (cls == boolean.class) return Boolean.class;
        if (cls == short.class) return Short.class;
        if (cls == byte.class) return Byte.class;
        if (cls == char.class) return Character.class;
        return cls;
    }
}
