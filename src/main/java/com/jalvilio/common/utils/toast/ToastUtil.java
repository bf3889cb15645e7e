package com.jalvilio.common.utils.toast;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * 短提示
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, @StringRes int id) {
        if (context == null) {
            return;
        }
        show(context, context.getString(id));
    }

    /**
     * A null context or empty text shows nothing.
     */
    public static void show(Context context, CharSequence text) {
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
