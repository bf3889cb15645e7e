/*
 * Screen contract extending IView for a refreshable, paged MachineTask list: the presenter drives
 * wait, empty-state and load-state callbacks, passes Intents to start, and asks the view to open
 * one of three actions for a given MachineTask.
 */
package com.jalvilio.wkApp.iview;

import android.content.Intent;

import com.jalvilio.wkApp.data.bean.MachineTask;

public interface IEngineeringMachineView extends IView {

    void initHead();

    void startIntent(Intent intent);

    void showWait();

    void hideWait();

    void resetLoadEnd();

    void finishRefresh();

    void finishLoad();

    void hideNull();

    void showNull();

    void showToast(String msg);

    void endLoad();

    void innerEditManchine(MachineTask item);

    void innerSellOrder(MachineTask item);

    void innerUpdateCode(MachineTask item);
}
