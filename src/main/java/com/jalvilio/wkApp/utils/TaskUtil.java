package com.jalvilio.wkApp.utils;

import android.text.TextUtils;

import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the time line of the incremental task pull ("user_update_time"): the latest UpdateTime of
 * the tasks received so far, sent back as updatetime so the server returns only what changed
 * after it.
 */
public class TaskUtil {

    private TaskUtil() {
    }

    /**
     * Saves the latest update time of the given tasks when it is later than the stored one.
     */
    public static void saveUpdateTime(List<Task> tasks) {
        UserLocal userLocal = UserLocal.getInstance();
        String newTimeLine = contrastUpdateTime(tasks, userLocal.getUpdateTime());
        userLocal.saveUpdateTime(newTimeLine);
    }

    /**
     * @param tasks    tasks of one pull, may be null
     * @param timeLine the current time line ("yyyy-MM-dd HH:mm:ss"), may be empty
     * @return the later of the time line and the newest task update time; the time line itself
     * when no task is newer (empty when there is neither)
     */
    public static String contrastUpdateTime(List<Task> tasks, String timeLine) {
        Date latest = parse(timeLine);
        Date newest = latest;
        if (tasks != null) {
            for (Task task : tasks) {
                if (task == null) continue;
                Date time = task.getUpdateTime();
                if (time != null && (newest == null || time.after(newest))) {
                    newest = time;
                }
            }
        }
        if (newest == null) {
            return timeLine == null ? "" : timeLine;
        }
        if (newest == latest) {
            return timeLine;
        }
        return format().format(newest);
    }

    private static Date parse(String timeLine) {
        if (TextUtils.isEmpty(timeLine)) return null;
        try {
            return format().parse(timeLine);
        } catch (ParseException e) {
            return null;
        }
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat(DateUtils.FMT_DEFAULT_TIME_SECOND, Locale.CHINA);
    }
}
