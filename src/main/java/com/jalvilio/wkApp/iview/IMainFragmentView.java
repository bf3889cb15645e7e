/*
 * Standalone contract, outside IView, that receives a notify count, HomeCount figures and
 * messages, can be asked to open the keyboard, and answers continueThread.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.task.HomeCount;

public interface IMainFragmentView {


    void updateNotify(int count);

    void toast(String message);

    void showKeyBoard();

    void updateNumByCount(HomeCount homeCount);

    /**
     * 是否继续线程
     */
    boolean continueThread();
}
