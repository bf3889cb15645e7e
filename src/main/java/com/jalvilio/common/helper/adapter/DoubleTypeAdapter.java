/*
 * Reads any JSON value as a number for Gson: numbers and numeric strings become a Double, while
 * null, unparseable strings and other tokens give the int 0. The Float, Integer and Long adapters
 * narrow this result. Writing passes the Number through.
 */
package com.jalvilio.common.helper.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter<Number> {

    @Override
    public Number read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case STRING:
                try {
                    return Double.parseDouble(in.nextString());
                } catch (NumberFormatException e) {
                    // For example "abc" gives 0, while "1e3" gives 1000.0.
                    return 0;
                }
            case NUMBER:
                return in.nextDouble();
            case NULL:
                in.nextNull();
                return 0;
            default:
                // skipValue consumes a whole object or array, so the reader stays on the next
                // token.
                in.skipValue();
                return 0;
        }
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }
}
