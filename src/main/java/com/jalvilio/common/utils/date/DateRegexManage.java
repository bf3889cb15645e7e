/*
 * Holds a regex replacement that turns year, month and day groups into midnight timestamp text.
 */
package com.jalvilio.common.utils.date;

public class DateRegexManage {

    /**
     * 将年、月、日三个分组替换成 'yyyy-MM-dd 00:00:00.000' 形式
     */
    public static final String DATE_FORMAT_COMMON_REPLACE = "$1-$2-$3 00:00:00.000";

}
