/*
 * Callbacks through which the attendance screen is set up and receives clock-in/out results and
 * attendance record lists.
 */
package com.jalvilio.wkApp.ui.attend;

import com.jalvilio.wkApp.data.bean.AttendRecord;

import java.util.List;

public interface IAttendView {

    void initView();

    void addListener();

    void finishAttend(boolean success, String result, int status);

    void finishLoadList(List<AttendRecord> attendRecords);

    void initData();
}
