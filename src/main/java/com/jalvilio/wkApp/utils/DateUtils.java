package com.jalvilio.wkApp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of feedback entries.
 */
public class DateUtils {
    private static final String FMT_SECOND = "yyyy-MM-dd HH:mm:ss";
    private static final String FMT_MINUTE = "yyyy-MM-dd HH:mm";

    private DateUtils() {
    }

    /**
     * @return the current time as "yyyy-MM-dd HH:mm:ss"
     */
    public static String getCurrTime() {
        return new SimpleDateFormat(FMT_SECOND, Locale.CHINA).format(new Date());
    }

    /**
     * Shortens a "yyyy-MM-dd HH:mm:ss[.SSS]" time to "yyyy-MM-dd HH:mm". A text in another form
     * is returned as it is.
     */
    public static String DateStringParseString(String dateStr) {
        if (dateStr == null) return "";
        try {
            Date date = new SimpleDateFormat(FMT_SECOND, Locale.CHINA).parse(dateStr.trim());
            return new SimpleDateFormat(FMT_MINUTE, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return dateStr;
        }
    }
}
