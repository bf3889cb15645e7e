/*
 * Reads JSON booleans leniently for Gson: true/false tokens pass through, numbers and integer
 * strings count as true only when equal to 1, other strings go through Boolean.parseBoolean, and
 * null or any other token gives null. Writing emits the Boolean unchanged.
 */
package com.jalvilio.common.helper.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BOOLEAN:
                return in.nextBoolean();
            case STRING:
                String value = in.nextString();
                try {
                    return Integer.parseInt(value) == 1;  //处理整数
                } catch (NumberFormatException e) {
                }
                // Reached only when the string is not an integer; parseBoolean ignores case, so
                // "TRUE" is true and "yes" is false.
                return Boolean.parseBoolean(value);
            case NUMBER:
                // 处理整数
                return in.nextInt() == 1;
            case NULL:
                in.nextNull();
                return null;
            default:
                // 其他情况全部返回null
                in.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }
}
