/*
 * Declares its own setup hooks rather than extending IView, plus callbacks for a loaded
 * AttendRecord list and an attend outcome.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.AttendRecord;

import java.util.List;

public interface IAttendView {

    void initView();

    void initData();

    void addListener();

    void finishLoadList(List<AttendRecord> list);

    void finishAttend(boolean b, String msg, int isAlready);

}
