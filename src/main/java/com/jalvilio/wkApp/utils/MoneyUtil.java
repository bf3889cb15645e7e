/*
 * Does money arithmetic on decimal strings. Each method parses its inputs with BigDecimal,
 * computes exactly, and formats through one shared DecimalFormat. Output always has at least one
 * integer digit and exactly two decimals, with no grouping or currency sign. A string BigDecimal
 * cannot parse throws NumberFormatException.
 */
package com.jalvilio.wkApp.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyUtil {

    /**
     * DecimalFormat rounds HALF_EVEN by default, so "1.005" becomes "1.00" while "1.015" becomes
     * "1.02"; "0.5" becomes "0.50".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("##0.00");//保留小数点的金额格式

    /**
     * 将字符串的金额，格式化为保留两个小数并且不带¥的金额(空字符串返回“0.00”)
     */
    public static String formatMoney(String money) {
        // Null and empty both become "0.00"; the arithmetic methods below have no such fallback.
        if (TextUtils.isEmpty(money)) {
            money = "0.00";
        }
        BigDecimal bigDecimal = new BigDecimal(money);
        return decimalFormat.format(bigDecimal);
    }

    public static String moneyAdd(String money1, String money2) {//传递过来200.00+100.00后两位00为保留小数
        BigDecimal bigDecimal1 = new BigDecimal(money1);
        BigDecimal bigDecimal2 = new BigDecimal(money2);
        BigDecimal result = bigDecimal1.add(bigDecimal2);
        return decimalFormat.format(result);
    }

    public static String moneySub(String money1, String money2) {//传递过来200.00-100.00后两位00为保留小数
        BigDecimal bigDecimal1 = new BigDecimal(money1);
        BigDecimal bigDecimal2 = new BigDecimal(money2);
        BigDecimal result = bigDecimal1.subtract(bigDecimal2);
        return decimalFormat.format(result);
    }

    public static String moneyMul(String money1, String money2) {//传递过来200.00*100.00后两位00为保留小数
        BigDecimal bigDecimal1 = new BigDecimal(money1);
        BigDecimal bigDecimal2 = new BigDecimal(money2);
        BigDecimal result = bigDecimal1.multiply(bigDecimal2);
        // The exact product may have four decimals, such as 1.25 × 1.25 = 1.5625, which the
        // formatter then rounds to "1.56".
        return decimalFormat.format(result);
    }

    public static String moneydiv(String money1, String money2) {//传递过来200.00/10.00后两位00为保留小数
        BigDecimal bigDecimal1 = new BigDecimal(money1);
        BigDecimal bigDecimal2 = new BigDecimal(money2);
        // The quotient is rounded to two places with HALF_UP before formatting, so 10 / 3 gives
        // "3.33"; a zero divisor throws ArithmeticException.
        BigDecimal result = bigDecimal1.divide(bigDecimal2, 2, BigDecimal.ROUND_HALF_UP);
        return decimalFormat.format(result);
    }
}
