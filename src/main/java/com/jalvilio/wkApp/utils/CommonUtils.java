package com.jalvilio.wkApp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The company's own names for the app's field labels. MainRepository saves them in the
 * "anotherNameSet" preferences, keyed by the default label.
 */
public class CommonUtils {
    private static final String ANOTHER_NAME_SET = "anotherNameSet";

    private CommonUtils() {
    }

    /**
     * @param key the default label, such as "故障原因"
     * @return the company's name for it, or the key itself when none is set
     */
    public static String getCustomName(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return key;
        }
        SharedPreferences sp = context.getSharedPreferences(ANOTHER_NAME_SET, Context.MODE_PRIVATE);
        String name = sp.getString(key, null);
        return TextUtils.isEmpty(name) ? key : name;
    }
}
