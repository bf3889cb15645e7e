package com.jalvilio.wkApp.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Day-level date texts ("yyyy-MM-dd") for the task filters and records.
 */
public class TimeUtil {
    private static final String FMT_DAY = "yyyy-MM-dd";

    private TimeUtil() {
    }

    /**
     * @return the day of the given time as "yyyy-MM-dd"
     */
    public static String getTimeStr(long timeMillis) {
        return new SimpleDateFormat(FMT_DAY, Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * @param date "yyyy-MM-dd"
     * @return local midnight of that day in milliseconds, or 0 when the text is no date
     */
    public static long getStrTime(String date) {
        if (TextUtils.isEmpty(date)) return 0;
        try {
            Date d = new SimpleDateFormat(FMT_DAY, Locale.CHINA).parse(date.trim());
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A server time such as "2021-03-05T14:20:31.45" shown as "2021-03-05 14:20". Texts in
     * another form are returned unchanged.
     */
    public static String getDateFormat(String time) {
        if (TextUtils.isEmpty(time)) return "";
        String t = time.trim().replace('T', ' ');
        int dot = t.indexOf('.');
        if (dot > 0) t = t.substring(0, dot);
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss"}) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.CHINA);
                in.setLenient(false);
                return out.format(in.parse(t));
            } catch (ParseException ignored) {
            }
        }
        return time;
    }

    /**
     * Whole days from the given time's day to today: 0 for today, a positive count for past days,
     * -1 for tomorrow and lower for later days.
     */
    public static int getBetween(Date time) {
        long today = startOfDay(new Date());
        long day = startOfDay(time);
        return (int) Math.round((today - day) / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static long startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
