/*
 * Reuses the Double adapter's lenient read and truncates toward zero to an Integer, so 2.9 becomes
 * 2.
 */
package com.jalvilio.common.helper.adapter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class IntegerTypeAdapter extends DoubleTypeAdapter {

    @Override
    public Number read(JsonReader in) throws IOException {
        Number i = super.read(in);
        return i != null ? i.intValue() : 0;
    }
}
