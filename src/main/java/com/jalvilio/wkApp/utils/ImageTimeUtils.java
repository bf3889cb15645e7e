/*
 * Builds timestamp strings and time-based relative paths for uploaded images, videos, voice clips
 * and other files. Every helper shares one static Calendar: it sets the instant, then reads a
 * single field. The name builders call several of these helpers in a row, each one resetting the
 * same Calendar, so calls must not overlap across threads. A name takes the form yyyyMM/dd/HHmmss,
 * then the unpadded milliseconds, a random number and an extension. For example, month 3, day 5,
 * 9:07:04 and 56 ms with random 123 give "…03/05/09070456123.jpg".
 */
package com.jalvilio.wkApp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

public class ImageTimeUtils {

    private static  final Calendar calendar=Calendar.getInstance();
    /**
     * A single "S" prints milliseconds with as few digits as needed, so 56 ms becomes ".56", not
     * ".056".
     */
    private static final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");

    public static String getTimeString(){
        //把日期对象按照指定字符串输出格式转换为字符串
        calendar.setTimeInMillis(System.currentTimeMillis());
        return df.format(calendar.getTime());
    }

    public static String getYear(long timeMillis){
        calendar.setTimeInMillis(timeMillis);
        int year=calendar.get(Calendar.YEAR);
        return year+"";
    }

    public static String getMonth(long timeMillis){
        calendar.setTimeInMillis(timeMillis);
        // Calendar.MONTH counts from 0, so 1 is added; values below 10 get a leading zero, giving
        // "01" to "12".
        int month=calendar.get(Calendar.MONTH)+1;
        return (month<10?"0"+month:""+month);
    }

    public static String getDay(long timeMillis){
        calendar.setTimeInMillis(timeMillis);
        int day=calendar.get(Calendar.DAY_OF_MONTH);
        return (day<10?"0"+day:""+day);
    }
    public static String getHour(long timeMillis){
        calendar.setTimeInMillis(timeMillis);
        int hour=calendar.get(Calendar.HOUR_OF_DAY);
        return (hour<10?"0"+hour:""+hour);
    }
    public static String getMinute(long timeMillis){
        calendar.setTimeInMillis(timeMillis);
        int minute=calendar.get(Calendar.MINUTE);
        return (minute<10?"0"+minute:""+minute);
    }
    public static String getSecond(long timeMillis){
        calendar.setTimeInMillis(timeMillis);
        int second=calendar.get(Calendar.SECOND);
        return (second<10?"0"+second:""+second);
    }
    public static long getMillis(long timeMillis){
        calendar.setTimeInMillis(timeMillis);
        // Unlike the other parts, milliseconds are returned as a number and not padded, so this
        // segment is one to three digits long inside a name.
        long millis=calendar.get(Calendar.MILLISECOND);
        return millis;
    }
    public static  String getRandom(){
        Random random=new Random();
        // nextInt(99999) already yields 0 to 99998, so the modulo leaves the value unchanged; the
        // result is not padded either.
        int nextInt = random.nextInt(99999);
        int r0 = nextInt %99999;
        return  r0+"";
    }
    public static String getUpLoadName(long timeMillis){
        String name = getYear(timeMillis) +getMonth(timeMillis)
                +"/"+getDay(timeMillis)+"/"
                +getHour(timeMillis)
                +getMinute(timeMillis)
                +getSecond(timeMillis)
                +getMillis(timeMillis)
                +getRandom()
                +".jpg";
        return name;
    }
    public static String getUpLoadName2(long timeMillis,String wid){
        // Drops the day folder and puts the caller's wid before the time digits; no extension is
        // appended.
        String name = getYear(timeMillis) +getMonth(timeMillis)
                +"/"+wid+"_"
                +getHour(timeMillis)
                +getMinute(timeMillis)
                +getSecond(timeMillis)
                +getMillis(timeMillis)
                +getRandom();
        return name;
    }
    public static String getUpLoadVideoName(long timeMillis){
        String name = getYear(timeMillis) +getMonth(timeMillis)
                +"/"+getDay(timeMillis)+"/"
                +getHour(timeMillis)
                +getMinute(timeMillis)
                +getSecond(timeMillis)
                +getMillis(timeMillis)
                +getRandom()
                +".mp4";
        return name;
    }
    public static String getUpLoadVoiceName(long timeMillis){
        String name = getYear(timeMillis) +getMonth(timeMillis)
                +"/"+getDay(timeMillis)+"/"
                +getHour(timeMillis)
                +getMinute(timeMillis)
                +getSecond(timeMillis)
                +getMillis(timeMillis)
                +getRandom()
                +".mp3";
        return name;
    }
    /**
     * 上传文件名
     * @param timeMillis
     * @param type eg:.msg
     * @return
     */
    public static String getUpLoadFileName(long timeMillis,String type){
        // type is appended verbatim, so it must include its leading dot, as in ".msg".
        String name = getYear(timeMillis) +getMonth(timeMillis)
                +"/"+getDay(timeMillis)+"/"
                +getHour(timeMillis)
                +getMinute(timeMillis)
                +getSecond(timeMillis)
                +getMillis(timeMillis)
                +getRandom()
                +type;
        return name;
    }

    /**
     * Reads the shared Calendar without setting it, so the fields reflect whatever instant another
     * method set last, or the class-load time if none has run.
     */
    public static String getRandomName(String extension){
        StringBuilder fileName=new StringBuilder();
        fileName.append(calendar.get(Calendar.MONTH)+1);
        // DAY_OF_WEEK is 1 to 7 and the month is unpadded. For example, month 3 on day 2 at 45 ms
        // with random 7 and "png" gives "32457.png".
        fileName.append(calendar.get(Calendar.DAY_OF_WEEK));
        fileName.append(calendar.get(Calendar.MILLISECOND));
        Random random=new Random();
        int r=random.nextInt(1000);
        fileName.append(r);
        // A dot is added here, so extension is passed without one, unlike getUpLoadFileName.
        fileName.append("."+extension);
        return fileName.toString();

    }
}
