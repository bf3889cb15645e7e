/*
 * Reuses the Double adapter's lenient read and narrows the result to a Float, so every fallback
 * becomes 0.0f.
 */
package com.jalvilio.common.helper.adapter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * 浮点型解析适配器，继承Double 相同
 */

public class FloatTypeAdapter extends DoubleTypeAdapter {

    @Override
    public Number read(JsonReader in) throws IOException {
        Number f = super.read(in);
        return f != null ? f.floatValue() : 0;
    }
}
