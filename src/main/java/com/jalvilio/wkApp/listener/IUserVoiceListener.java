package com.jalvilio.wkApp.listener;

/**
 * 录音/试听状态回调，由 UserVoiceManager 通知页面。
 */
public interface IUserVoiceListener {
    void showToast(String toastStr);

    /**
     * @param progress 录音进度（0~100）
     */
    void start(int progress);

    void finishPlay();

    void startRecord();

    void pauseRecord();

    void getSavePath(String path);

    void resetRecord();

    void finishRecord();

    /**
     * @param voiceLevel 当前音量等级
     */
    void voiceRecord(int voiceLevel);

    /**
     * 录音完成时间，不关心的页面可以不实现
     */
    default void setFinishTime(String time) {
    }
}
