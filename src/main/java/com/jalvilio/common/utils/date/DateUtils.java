/*
 * Parses, formats and compares date and time strings and epoch values, mostly with a Chinese
 * locale and the Asia/Shanghai time zone. The formatting and parsing paths share one
 * SimpleDateFormat per thread and switch its pattern through addPattern before use. Whatever
 * pattern one call sets stays on that instance until the next call changes it. Parse failures are
 * printed and turned into null, 0, false or an empty string rather than thrown. The day-start
 * helpers use Calendar in the device default zone instead of the shared formatter.
 */
package com.jalvilio.common.utils.date;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public static final String FMT_DEFAULT_TIME = "yyyy-MM-dd HH:mm";
    public static final String FMT_DEFAULT_TIME_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String FMT_DEFAULT_TIME_MILLISECOND = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String FMT_TIME_SECOND = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String FMT_TIME_MILLISECOND = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    public static final String FMT_DATE_YEAR = "yyyy";//年
    public static final String FMT_DATE_YEAR_MOUNTH = "yyyy-MM";//年-月
    public static final String FMT_DATE_YEAR_MOUNTH_DAY = "yyyy-MM-dd";// 年-月-日
    public static final String FMT_DATE_MILLISECOND = ".SSS";// 毫秒
    public static final String FMT_DATE_HOUR_MINUTE = "HH:mm";// 时：分

    public static final String FMT_DATE_TEXT_YEAR_MOUNTH = "yyyy年MM月";//年-月
    public static final String FMT_DATE_TEXT_YEAR_MOUNTH_DAY = "yyyy年MM月dd日";// 年-月-日
    public static final String FMT_DATE_TEXT_MOUNTH_DAY = "MM月dd日";//月-日
    public static final String FMT_DATE_TEXT_SHORT_MOUNTH_DAY = "M月d日";//月-日，月、日少于等于9是1位



    private static final Locale LOCALE = Locale.CHINESE;

    /**
     * ThreadLocal gives each thread its own SimpleDateFormat, because one instance holds mutable
     * state and pattern changes would clash across threads. Each instance starts as yyyy-MM-dd in
     * Asia/Shanghai.
     */
    private static final ThreadLocal<SimpleDateFormat> sDateFormat = new
            ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(FMT_DATE_YEAR_MOUNTH_DAY,
                            LOCALE);
                    dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                    return dateFormat;
                }
            };


    /**
     * 指定时间格式
     *
     * @param date       String date
     * @param dateFormat String dateFormat
     * @return long
     */
    public static long dateFormat(String date, String dateFormat) {
        // Returns epoch milliseconds, or 0 when parsing fails, so a failure cannot be told apart
        // from the epoch itself.
        long dateTime = 0;
        Date d = parseDate(date, dateFormat);
        if (d != null) {
            dateTime = d.getTime();
        }
        return dateTime;
    }

    /**
     * 指定时间格式
     *
     * @param date String date
     * @return long
     */
    public static long dateFormat(String date) {
        return dateFormat(date, FMT_DATE_YEAR_MOUNTH_DAY);
    }

    /**
     * 获取现在时间
     *
     * @return 返回时间类型 yyyy-MM-dd
     */
    public static String formatDate() {
        return formatDate(new Date());
    }


    /**
     * 格式化日期
     *
     * @return 返回时间类型 yyyy-MM-dd
     */
    public static String formatDate(Long dateLong) {
        // dateLong must not be null, because unboxing it throws NullPointerException.
        Date date = new Date(dateLong);
        return formatDate(date);
    }

    /**
     * 格式化日期
     */
    public static String formatDate(Long date, String format) {
        return formatDate(new Date(date), format);
    }

    /**
     * 按指定格式获取现在时间
     */
    public static String formatDate(String format) {
        return formatDate(new Date(), format);
    }

    /**
     * 格式化日期
     */
    public static String formatDate(Date date) {
        return formatDate(date, FMT_DATE_YEAR_MOUNTH_DAY);
    }

    /**
     * 格式化日期
     */
    public static String formatDate(Date date, String patten) {
        SimpleDateFormat df = sDateFormat.get();
        // A null date gives an empty string, and a null or empty pattern falls back to yyyy-MM-dd.
        // The chosen pattern stays applied to this thread's formatter afterwards.
        if (date != null && df != null) {
            patten = TextUtils.isEmpty(patten) ? FMT_DATE_YEAR_MOUNTH_DAY : patten;
            addPattern(df, patten);
            return df.format(date);
        }
        return "";
    }


    /**
     * 获取现在时间
     *
     * @return 返回短时间字符串格式yyyy-MM-dd HH:mm
     */
    public static String formatTime() {
        return formatTime(new Date());
    }

    /**
     * 格式化日期
     */
    public static String formatTime(Date date) {
        return formatDate(date, FMT_DEFAULT_TIME);
    }

    /**
     * @return SimpleDateFormat
     */
    public static SimpleDateFormat getDateFormat() {
        return sDateFormat.get();
    }

    /*** 获取昨天的时间 ***/
    public static String getYesterdayDate() {
        SimpleDateFormat dateFormat = sDateFormat.get();
        if (dateFormat == null) {
            return "";
        }
        addPattern(dateFormat, FMT_DATE_YEAR_MOUNTH_DAY);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Subtracting one DAY_OF_YEAR rolls over month and year boundaries, so on the first of a
        // month the result is the last day of the previous month.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 把日期字符串解析成java.util.Date 类型
     *
     * @param date       格式为"yyyy-MM-dd"
     * @return 返回时间
     */
    public static Date parseDate(String date) {
        return parseDate(date, FMT_DATE_YEAR_MOUNTH_DAY);
    }

    /**
     * 把日期字符串解析成java.util.Date 类型
     *
     * @param date       日期字符串
     * @param dateFormat 格式,为空时使用"yyyy-MM-dd"
     * @return 返回时间
     */
    public static Date parseDate(String date, String dateFormat) {
        Date d = null;
        SimpleDateFormat format = getDateFormat();
        if (format != null) {
            // A null or empty format falls back to yyyy-MM-dd.
            dateFormat = TextUtils.isEmpty(dateFormat) ? FMT_DATE_YEAR_MOUNTH_DAY : dateFormat;
            addPattern(format, dateFormat);
            try {
                // Text that does not match returns null. Parsing is lenient by default, so a month
                // field of 13 rolls into January of the next year instead of failing.
                d = format.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return d;
    }


    /**
     * 比较第一个日期字符串是不是在第二个日期字符串之后
     * <p>注意 字符串格式为 "yyyy-MM-dd HH:mm:ss"
     * dateStr1 > dateStr2 return true
     *
     * @param dateStr1 String dateStr1
     * @param dateStr2 String dateStr2
     * @return boolean
     */
    public static boolean after(String dateStr1, String dateStr2) {
        SimpleDateFormat dateFormat = sDateFormat.get();
        if (dateFormat == null) {
            return false;
        }
        // Both strings must be in yyyy-MM-dd HH:mm:ss.
        addPattern(dateFormat, FMT_DEFAULT_TIME_SECOND);
        boolean result = false;
        try {
            Date date1 = dateFormat.parse(dateStr1);
            Date date2 = dateFormat.parse(dateStr2);
            if (date1 != null) {
                // Equal times give false, and any parse failure or other exception also leaves the
                // result false.
                result = date1.after(date2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 比较两个时间 字符串格式为 "yyyy-MM-dd HH:mm:ss" 返回秒数
     * dateStr1 - dataStr2
     *
     * @param dateStr1 String dateStr1
     * @param dateStr2 String dataStr2
     * @return 相差的秒数
     */
    public static long minus(String dateStr1, String dateStr2) {
        SimpleDateFormat dateFormat = sDateFormat.get();
        if (dateFormat == null) {
            return 0;
        }
        addPattern(dateFormat, FMT_DEFAULT_TIME_SECOND);
        long result = 0;
        try {
            Date date1 = dateFormat.parse(dateStr1);
            Date date2 = dateFormat.parse(dateStr2);
            if (date1 != null && date2 != null) {
                // Gives whole seconds of date1 minus date2, truncated toward zero. Example:
                // 10:00:00 minus 09:58:30 on the same day is 90, and swapping the two gives -90.
                result = (date1.getTime() - date2.getTime()) / 1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 今天零点的秒数
     */
    public static String dayFormTime() {

        DateFormat format = sDateFormat.get();
        if (format == null) {
            return "";
        }
        // formatDate() has just reset this thread's formatter to yyyy-MM-dd, so the parse below
        // reads the text back as midnight in Asia/Shanghai. Without that call the parse would use
        // whatever pattern an earlier call left.
        String time = formatDate();
        try {
            Date date = format.parse(time);
            if (date != null) {
                // Returned as a decimal string of epoch seconds, or an empty string on failure.
                return String.valueOf(date.getTime() / 1000);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 获取时间范围，50分钟前，2小时前，昨天，2018年04月04日
     */
    public static String getTimeRange(long ts) {
        return getTimeRange(ts, true);
    }

    /**
     * 获取时间范围，50分钟前，2小时前，昨天，2018年04月04日
     *
     * @param isRange 是否以相对时间表示，非true的话 显示日期
     */
    public static String getTimeRange(long ts, boolean isRange) {
        SimpleDateFormat format = sDateFormat.get();
        if (format == null) {
            return "";
        }
        // The formatDate calls below replace this pattern. The input ts is in seconds, not
        // milliseconds.
        addPattern(format, FMT_DEFAULT_TIME_SECOND);
        String sub;
        try {
            final Date msgDate = new Date(ts * 1000L);
            final Date nowDate = new Date(System.currentTimeMillis());
            // subTime is the whole number of seconds elapsed. A future timestamp gives a negative
            // value and lands in the first branch.
            long subTime = (nowDate.getTime() - msgDate.getTime()) / 1000;
            if (isRange) {
                // Thresholds are in seconds. Under 60 gives 刚刚. Under 3600 gives whole minutes, so
                // 150 becomes 2分钟前. Under 86400 gives whole hours, so 7200 becomes 2小时前. Under
                // 172800 gives 昨天 for any 24 to 48 hours elapsed, whatever the calendar day.
                if (subTime < 60) {
                    sub = "刚刚";
                    return sub;
                }

                if (subTime < 60 * 60) {
                    sub = subTime / 60 + "分钟前";
                    return sub;
                }

                if (subTime < 60 * 60 * 24) {
                    sub = subTime / (60 * 60) + "小时前";
                    return sub;
                }

                if (subTime < 60 * 60 * 24 * 2) {
                    sub = "昨天";
                    return sub;
                }
            }

            // Past two days, or when isRange is false, the year decides the text: the same year
            // gives M月d日 without leading zeros, and a different year gives yyyy年MM月dd日.
            String year1 = formatDate(nowDate, "yyyy");
            String year2 = formatDate(msgDate, "yyyy");
            if (year1.equals(year2)) {
                //如果是同一年，显示几月几日
                return formatDate(msgDate, FMT_DATE_TEXT_SHORT_MOUNTH_DAY);
            } else {
                //如果不是同一年，显示年月日
                return formatDate(msgDate, FMT_DATE_TEXT_YEAR_MOUNTH_DAY);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 获取当前时间秒数
    public static long getCurrentTime() {
        // Integer division truncates to whole seconds.
        return getCurrentTimeMillis() / 1000;
    }

    // 获取当前时间毫秒数
    public static long getCurrentTimeMillis() {
        return new Date().getTime();
    }

    //获取今天首秒时间毫秒数
    public static long getDayTimeMillis() {
        return getDayTimeMillis(System.currentTimeMillis());
    }

    //获取某一天首秒时间毫秒数
    public static long getDayTimeMillis(Date date) {
        if (date == null) {
            // A null date yields 0 rather than throwing.
            return 0;
        }
        return getDayTimeMillis(date.getTime());
    }

    //获取某一天首秒时间毫秒数
    public static long getDayTimeMillis(long lg) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(lg);
        // Clears the time-of-day fields in the device default time zone. On devices in other zones
        // the result can differ from a midnight computed with the Asia/Shanghai formatter.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    //获取某一天首秒时间秒数
    public static long getDayTime(Date date) {
        return getDayTimeMillis(date) / 1000;
    }

    //获取某一天首秒时间秒数
    public static long getDayTime(long lg) {
        return getDayTimeMillis(lg) / 1000;
    }

    //获取今天首秒时间秒数
    public static long getDayTime() {
        return getDayTimeMillis() / 1000;
    }

    private static void addPattern(SimpleDateFormat dataFormate, String format) {
        // applyPattern parses the pattern again, so it is skipped when the formatter already holds
        // the same pattern.
        if (!format.equals(dataFormate.toPattern())) {
            dataFormate.applyPattern(format);
        }
    }

    /**
     * 比较当前时间是否在 long 转换的时间之后
     *
     * @param gameTime 时间
     */
    public static boolean afterNow(long gameTime) {
        // gameTime is in epoch milliseconds, unlike getTimeRange, which takes seconds. An equal
        // time returns false.
        long differ = System.currentTimeMillis() - gameTime;
        return differ > 0;
    }

}
