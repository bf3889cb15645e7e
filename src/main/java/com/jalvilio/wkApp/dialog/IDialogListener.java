/*
 * Declares a single callback, refreshPriorityUI, for implementers to receive.
 */
package com.jalvilio.wkApp.dialog;

public interface IDialogListener {
    void refreshPriorityUI();
}
