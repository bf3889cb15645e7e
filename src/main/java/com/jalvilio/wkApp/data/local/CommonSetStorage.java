/*
 * Persists downloaded or synced settings in one private SharedPreferences file named "common_set",
 * with one setter per setting and a getter only for the copy-info list. Most setters store the raw
 * text. The grab-single and sell-order setters also derive booleans from marker substrings and
 * write them in the same editor commit, so the raw and derived values change together. Writes go
 * through apply(), so they reach disk asynchronously but are visible at once to later reads of the
 * same SharedPreferences.
 */
package com.jalvilio.wkApp.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvilio.common.helper.GsonHelper;

import java.util.List;

/**
 * <p>
 *   下载或者同步后存储的一些配置信息，使用SharedPreferences保存
 *
 * </p>
 */
public class CommonSetStorage {

    private final static String NAME = "common_set";
    private final static String KEY_TASK_HIDE_ITEM = "task_hide_item";
    private final static String KEY_IS_HIDE_SINGLE_INFO = "is_hide_single_info";
    private final static String KEY_FINISHED_OPERATE = "finished_operate";
    private final static String KEY_FINISH_TASK_HIDE = "finish_task_hide";
    private final static String KEY_TASK_IDENTIFY = "task_identify";
    private final static String KEY_TASK_DETAIL_HIDE = "task_detail_hide";
    private final static String KEY_TASK_COPY_INFO = "task_copy_info";
    private final static String KEY_GRAB_SINGLE_SET = "grab_single_set";

    /**
     * Obtained from the application context so the instance does not hold an Activity; every key
     * above lives in this one file.
     */
    private final SharedPreferences mPreferences;

    public CommonSetStorage(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void saveTaskCopyInfo(List<String> copyInfo) {
        // The list is stored as one JSON string, and getTaskCopyInfo parses it back with the same
        // helper, so both sides must keep the same format.
        mPreferences.edit().putString(KEY_TASK_COPY_INFO, GsonHelper.toJson(copyInfo)).apply();
    }

    public List<String> getTaskCopyInfo() {
        // Reads back the JSON written by saveTaskCopyInfo as a list of strings.
        return GsonHelper.fromJsonArray(mPreferences.getString(KEY_TASK_COPY_INFO, ""), String.class);
    }

    /**
     * 保存订单隐藏的字段
     * @param taskHideItem 订单隐藏的字段
     */
    public void saveTaskHideItem(String taskHideItem) {
        mPreferences.edit().putString(KEY_TASK_HIDE_ITEM, taskHideItem).apply();
    }

    /**
     * 保存抢单设置项
     * @param grabSingleSet 抢单设置
     */
    public void saveGrabSingleSet(String grabSingleSet) {
        // The flag is true whenever the raw text contains "ShowStar" anywhere; for example,
        // "A,ShowStar" yields true. A null argument throws here, before anything is written.
        boolean isHideSingleInfo = grabSingleSet.contains("ShowStar");

        // Both values go through one editor so they are applied together.
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_GRAB_SINGLE_SET, grabSingleSet);
        editor.putBoolean(KEY_IS_HIDE_SINGLE_INFO, isHideSingleInfo);
        editor.apply();
    }

    /**
     * [销售模块]模块设置存储：是否不显示库存数量、是否显示采购、APP售价是否可修改
     * @param sellOrderSet 销售开单模块设置
     */
    public void saveSellOrderSet(String sellOrderSet) {
        SharedPreferences.Editor editor = mPreferences.edit();

        // Each flag comes from a plain substring test on the setting text. The third is inverted,
        // so price editing is allowed unless its marker text is present, and an empty setting
        // gives false, false, true.
        boolean isHideCount = sellOrderSet.contains("销售开单不显示库存数量");
        boolean showInPrice = sellOrderSet.contains("销售开单是否显示采购");
        boolean changeSellPrice = !sellOrderSet.contains("APP销售价不能更改");

        // These three keys have no constants above, so any reader must match these literals
        // exactly.
        editor.putBoolean("is_hide_count", isHideCount);
        editor.putBoolean("is_show_price_in", showInPrice);
        editor.putBoolean("is_change_price_sell", changeSellPrice);
        editor.apply();
    }

    /**
     * 保存任务完成后的操作设置，非数字时忽略
     */
    public void saveFinishedOperate(String finishedOperate) {
        // Null or empty input leaves the stored value untouched.
        if (!TextUtils.isEmpty(finishedOperate)) {
            try {
                // Only a whole decimal integer is kept: "2" stores 2, while "2a" or "1.5" throws
                // and is only logged, so the previous value stays.
                int intValue = Integer.parseInt(finishedOperate);
                SharedPreferences.Editor editor = mPreferences.edit();
                editor.putInt(KEY_FINISHED_OPERATE, intValue);
                editor.apply();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新下载任务隐藏配置信息
     * @param finishHide 任务隐藏配置
     */
    public void saveFinishHide(String finishHide) {
        // Empty input is skipped rather than clearing the setting; the two setters below use the
        // same guard.
        if (!TextUtils.isEmpty(finishHide)) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString(KEY_FINISH_TASK_HIDE, finishHide);
            editor.apply();
        }
    }

    /**
     * 更新任务标识配置
     */
    public void saveTaskIdentify(String identify) {
        if (!TextUtils.isEmpty(identify)) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString(KEY_TASK_IDENTIFY, identify);
            editor.apply();
        }
    }

    /**
     * 保存工单详情页面的隐藏配置
     * @param  detailHide 详情隐藏配置
     */
    public void saveTaskDetailHide(String detailHide) {
        if (!TextUtils.isEmpty(detailHide)) {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString(KEY_TASK_DETAIL_HIDE, detailHide);
            editor.apply();
        }
    }

}
