package com.jalvilio.common.helper.adapter;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTypeAdapter extends TypeAdapter<Date> {
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    public void write(JsonWriter out, Date date) throws IOException {
        if (date == null) {
            // A null date is written as an empty string, and read turns an empty string back into
            // null.
            out.value("");
            return;
        }
        out.value(mDateFormat.format(date));
    }

    @Override
    public Date read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String dateString = jsonReader.nextString();
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        try {
            // Four shapes are parsed: "/Date(ms)/" as epoch millis, ISO with millis, ISO
            // without, and plain year-month-day. Any other string, or a failed parse, gives null. For example,
            // "/Date(1000)/" is 1000 ms after the epoch.
            if (dateString.contains("Date")) {
                //微软格式 /Date(毫秒)/
                String date = dateString.replace("/Date(", "").replace(")/", "");
                return new Date(Long.parseLong(date));
            } else if (dateString.contains("T") && dateString.contains(".")) {
                //带毫秒的 ISO 格式
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).parse(dateString);
            } else if (dateString.contains("T")) {
                //ISO 格式
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(dateString);
            } else {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateString);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
