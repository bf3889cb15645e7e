/*
 * Room type converters between Date and epoch milliseconds. A null Date is stored as 0, and 0
 * reads back as null.
 */
package com.jalvilio.wkApp.data.room.converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * 时间戳转换
 */
class DateConverter {
    @TypeConverter
    fun fromTimestamp(value : Long?): Date?{
        return if(value == null || value == 0L) null else Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date : Date?) : Long{
        return date?.time ?: 0
    }
}
