package com.jalvilio.wkApp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Input checks for forms. Each KeyValuePair holds a field's value and, as text, the prompt shown
 * when that field is empty.
 */
public class CheckInputUtil {
    private static final Pattern DOUBLE_NUM = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    /**
     * @return true when some value is blank; the first blank field's prompt is shown as a toast
     */
    public boolean isEmpty(List<KeyValuePair> list, Context context) {
        return isEmpty(list, null, context);
    }

    /**
     * Same as {@link #isEmpty(List, Context)}, and a value equal to placeholder (such as "--")
     * also counts as blank.
     */
    public boolean isEmpty(List<KeyValuePair> list, String placeholder, Context context) {
        if (list == null) return false;
        for (KeyValuePair pair : list) {
            if (pair == null) continue;
            String value = pair.getValue() == null ? "" : pair.getValue().trim();
            if (value.isEmpty() || (placeholder != null && placeholder.equals(value))) {
                if (context != null && !TextUtils.isEmpty(pair.getText())) {
                    Toast.makeText(context, pair.getText(), Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * @return true for a decimal number such as "3", "2.5" or "-1"
     */
    public static boolean isDoubleNum(String str) {
        return str != null && DOUBLE_NUM.matcher(str.trim()).matches();
    }
}
