// Stand-in for the lvrenyang printer library's com.lvrenyang.utils.FileUtils (reads a file for printing).
package com.lvrenyang.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtils {

    /** The file's text in the platform charset; "" when it cannot be read. */
    public static String ReadToString(String path) {
        return new String(ReadToMem(path));
    }

    /** The file's bytes; an empty array when it cannot be read. */
    public static byte[] ReadToMem(String path) {
        if (path == null) {
            return new byte[0];
        }
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            return new byte[0];
        }
    }
}
