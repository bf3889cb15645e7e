/*
 * Wraps android.util.Log with short i/d/v/w/e calls; the one-argument forms use the default tag
 * "task123". Every call funnels into print. print drops everything when OPEN_LOG is off, drops
 * VERBOSE and DEBUG when DEBUG is off, and otherwise forwards to the matching Log method. INFO and
 * above would also be appended to a log file on external storage, but only if SAVE_LOG were true,
 * and it is a false constant. A single LogUtil instance is created lazily on the first print so
 * that getFunctionName can run.
 */
package com.jalvilio.wkApp.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;

public class LogUtil {
    //是否打开日志
    public static boolean OPEN_LOG = true;
    /**
     * Android's priorities are VERBOSE 2, DEBUG 3, INFO 4, WARN 5 and ERROR 6; this flag controls
     * only the two lowest.
     */
    public static boolean DEBUG = true;
    private static final boolean SAVE_LOG = false;

    private static String TAG = "task123";
    private String mClassName;
    private static LogUtil log;
    private static final String USER_NAME = "@tool@";

    private LogUtil(String className) {
        mClassName = className;
    }

    /**
     * Walks the current stack and skips native frames, Thread's own frames and LogUtil's frames.
     * It formats the first remaining frame as "name[ thread: File.java:line method ]". It returns
     * null only when every frame was skipped.
     */
    private String getFunctionName() {
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        for (StackTraceElement st : sts) {
            if (st.isNativeMethod()) {
                continue;
            }
            if (st.getClassName().equals(Thread.class.getName())) {
                continue;
            }
            if (st.getClassName().equals(this.getClass().getName())) {
                continue;
            }
            return mClassName + "[ " +
                    Thread.currentThread().getName() +
                    ": " + st.getFileName() +
                    ":" + st.getLineNumber() + " " +
                    st.getMethodName() +
                    " ]";
        }
        return null;
    }

    public static void i(Object str) {
        i(TAG, str);
    }

    public static void i(String tagName, Object str) {
        print(Log.INFO, tagName, str);
    }

    public static void d(Object str) {
        d(TAG, str);
    }

    public static void d(String tagName, Object str) {
        print(Log.DEBUG, tagName, str);
    }

    public static void v(Object str) {
        v(TAG, str);
    }

    public static void v(String tagName, Object str) {
        print(Log.VERBOSE, tagName, str);
    }

    public static void w(Object str) {
        w(TAG, str);
    }

    public static void w(String tagName, Object str) {
        print(Log.WARN, tagName, str);
    }

    public static void e(Object str) {
        e(TAG, str);
    }

    public static void e(String tagName, Object str) {
        print(Log.ERROR, tagName, str);
    }


    /**
     * Appends one line to ttt.log under /sdcard/com.vk/crash/ and returns its absolute path. It
     * returns null for empty content, when external storage is not mounted, or after any
     * exception, which is logged under "TestFile".
     */
    private static String saveCrashInfo2File(String content) {
        if (content.length() > 0) {
            try {
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    File path = new File("/sdcard/com.vk/crash/");
                    if (!(path.exists())) {
                        path.mkdirs();
                    }
                    File file = new File("/sdcard/" + "com.vk/crash/"
                            + "ttt.log");
                    if (!(file.exists())) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // Mode "rwd" writes file content synchronously to the device. Seeking to the
                    // current length makes each write an append rather than an overwrite.
                    RandomAccessFile randomfile = new RandomAccessFile(file, "rwd");// 可以不用每进来一条都重新new
                    randomfile.seek(file.length());
                    content += "\n";
                    randomfile.write(content.getBytes());
                    randomfile.close();

                    return file.getAbsolutePath();
                }
            } catch (Exception e) {
                Log.e("TestFile", "Error on write File:" + e);
            }
        }
        return null;
    }

    /**
     * str.toString() is called unguarded, so a null message throws a NullPointerException once the
     * level checks pass.
     */
    private static void print(int priority, String tagName, Object str) {
        if (!OPEN_LOG)
            return;
        if (log == null) {
            log = new LogUtil(USER_NAME);
        }
        log.getFunctionName();

        // priority <= Log.DEBUG covers both VERBOSE (2) and DEBUG (3).
        if (!DEBUG && priority <= Log.DEBUG) {
            return;
        }

        switch (priority) {
            case Log.VERBOSE:
                Log.v(tagName, str.toString());
                break;
            case Log.DEBUG:
                Log.d(tagName, str.toString());
                break;

            case Log.INFO:
                Log.i(tagName, str.toString());
                break;

            case Log.WARN:
                Log.w(tagName, str.toString());
                break;

            case Log.ERROR:
                Log.e(tagName, str.toString());
                break;

            // Any other priority, such as Log.ASSERT, prints nothing, but it can still reach the
            // file branch below.
            default:
                break;
        }

        if (SAVE_LOG && priority >= Log.INFO) {
            saveCrashInfo2File(tagName + "->" + str.toString());
        }

    }

}
