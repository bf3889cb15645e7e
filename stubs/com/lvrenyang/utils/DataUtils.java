// Stand-in for the lvrenyang printer library's com.lvrenyang.utils.DataUtils (byte-array helpers).
package com.lvrenyang.utils;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class DataUtils {

    /** Joins the chunks in order into one array; null for a null list. Null chunks are skipped. */
    public static byte[] byteListToBytes(List<byte[]> list) {
        if (list == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] chunk : list) {
            if (chunk != null) {
                out.write(chunk, 0, chunk.length);
            }
        }
        return out.toByteArray();
    }

    /** Joins the arrays in order into one array; null for a null argument. Null arrays are skipped. */
    public static byte[] byteArraysToBytes(byte[][] arrays) {
        if (arrays == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] chunk : arrays) {
            if (chunk != null) {
                out.write(chunk, 0, chunk.length);
            }
        }
        return out.toByteArray();
    }
}
