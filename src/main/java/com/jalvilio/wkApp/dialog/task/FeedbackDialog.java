/*
 * A dialog whose only customization is handing the feedback layout to the base dialog.
 */
package com.jalvilio.wkApp.dialog.task;

import com.jalvilio.common.ui.dialog.base.BaseDialogFragment;
import com.jalvilio.wkApp.R;

public class FeedbackDialog extends BaseDialogFragment {


    @Override
    protected int getCustomLayoutId() {
        return R.layout.dialog_feedback_layout;
    }
}
