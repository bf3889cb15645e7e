/*
 * Reuses the Double adapter's lenient read and truncates to a Long, so "7.8" becomes 7L.
 */
package com.jalvilio.common.helper.adapter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class LongTypeAdapter extends DoubleTypeAdapter {

    @Override
    public Number read(JsonReader in) throws IOException {
        Number l = super.read(in);
        return l != null ? l.longValue() : 0;
    }
}
