/*
 * Dialog fragment on BaseDialogFragment that returns layout id 0 and sets up no views.
 */
package com.jalvilio.wkApp.dialog;

import android.view.View;

import com.jalvilio.common.ui.dialog.base.BaseDialogFragment;

/**
 * 任务打印Dialog
 */
public class TaskPrintDialog extends BaseDialogFragment {

    @Override
    protected int getCustomLayoutId() {
        return 0;
    }

    @Override
    protected void initViews(View view) {

    }
}
