/*
 * Common contract for the app's dialogs: build with create(), then show or dismiss.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;

public interface IDialog {
    IDialog create(Activity activity);

    void show();

    void dismiss();

    IDialog canCancel(boolean b);

    IDialog delayDismiss(int time);
}
