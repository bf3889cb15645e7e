package com.jalvilio.wkApp.listener;

/**
 * 宿主把扫码结果和所选时间交回电器对话框。
 */
public interface ElecListener {
    void setCode(int code, String result);

    void setElecTime(String time);
}
