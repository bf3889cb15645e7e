// Stand-in for the lvrenyang printer library's com.lvrenyang.utils.TimeUtils (a short wait).
package com.lvrenyang.utils;

public class TimeUtils {

    public static void WaitMs(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
