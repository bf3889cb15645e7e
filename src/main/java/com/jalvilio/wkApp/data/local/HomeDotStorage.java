/*
 * Caches home-page count data as JSON in a private file, home_dot.data, under the app's files
 * directory. The HomeCount overload serializes with GsonHelper and delegates to the String writer,
 * which replaces the whole file. getTaskCountInfo reads the file back and parses it with the same
 * helper. I/O errors are printed, not thrown, and streams are closed through autoClose.
 */
package com.jalvilio.wkApp.data.local;

import android.content.Context;
import android.text.TextUtils;

import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.wkApp.data.bean.task.HomeCount;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class HomeDotStorage {

    private final static String NAME = "home_dot.data";

    /**
     * Returns null when nothing has been saved yet.
     */
    public static HomeCount getTaskCountInfo(Context context) {
        File homeDotFile = new File(context.getFilesDir(), NAME);
        if (!homeDotFile.exists())
            return null;

        StringBuilder content = new StringBuilder();
        BufferedReader reader = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(homeDotFile);
            reader = new BufferedReader(new InputStreamReader(fileInputStream));
            String line;
            // readLine drops line breaks, so lines are joined with no separator; compact JSON on a
            // single line is unaffected.
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            autoClose(reader);
        }
        // After an IOException, whatever text was read so far is still passed to the parser.
        return GsonHelper.fromJson(content.toString(), HomeCount.class);
    }

    public static void saveTaskCountInfo(Context context, HomeCount countInfo) {
        saveTaskCountInfo(context, GsonHelper.toJson(countInfo));
    }

    /**
     * 保存首页的统计数据到文件
     * @param context   上下文
     * @param countInfo 统计信息
     */
    public static void saveTaskCountInfo(Context context, String countInfo) {
        if (TextUtils.isEmpty(countInfo)) {
            return;
        }
        FileOutputStream outputStream = null;
        try {
            // MODE_PRIVATE without append truncates the file, so each save overwrites the previous
            // counts.
            outputStream = context.openFileOutput(NAME, Context.MODE_PRIVATE);
            // getBytes uses the platform default charset, which matches the default-charset reader
            // in getTaskCountInfo.
            outputStream.write(countInfo.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            autoClose(outputStream);
        }
    }

    /**
     * Close failures are swallowed so cleanup in finally blocks never throws.
     */
    private static void autoClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {}
        }
    }

}
