package com.jalvilio.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字解析与金额格式
 */
public class NumUtil {

    private NumUtil() {
    }

    /**
     * Two decimals, half up, without grouping: 1234.5 gives "1234.50", so Double.parseDouble reads it back.
     */
    public static String formatMoney(double money) {
        if (Double.isNaN(money) || Double.isInfinite(money)) {
            return "0.00";
        }
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Empty or non-integer text gives 0.
     */
    public static int parseInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Empty or non-numeric text gives 0.
     */
    public static double getDouble(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
