/*
 * Reuses the TaskBackActivity feedback screen to report a repair-hang state on a task.
 * childInitView relabels the screen and hides its picture and remark sections. getReasons fills
 * `reasons` with repair states from DataListDao, and setSelected stores the picked entry. submit
 * sends that entry's value and text with the current user's id on a worker thread. It then posts
 * the outcome back to the UI thread, which either finishes with RESULT_OK or shows a failure
 * toast.
 */
package com.jalvilio.wkApp.ui.task;

import android.view.View;

import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.local.UserLocal;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 寄修挂起
 */
public class TaskRepairHangActivity extends TaskBackActivity {

    /**
     * 选中的维修挂起状态
     */
    private KeyValuePair selectedRepairType;

    @Override
    protected void submit() {
        // If no reason has been picked yet, nothing is sent; the user only sees a toast.
        if (selectedRepairType == null) {
            showToast("未选择反馈理由");
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isUpdate = false;
                try {
                    // The update throws IOException, so it runs on a background thread. An
                    // IOException leaves isUpdate false, which leads to the failure toast.
                    isUpdate = TaskDao.getInstance(TaskRepairHangActivity.this).updateRepairState(
                            task.getId(),
                            selectedRepairType.getValue(),
                            UserLocal.getInstance().getUser().getId(),
                            selectedRepairType.getText());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The result is copied to a final local so the anonymous UI-thread Runnable can
                // capture it.
                final boolean finalIsUpdate = isUpdate;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalIsUpdate) {
                            // RESULT_OK tells the calling screen that the state update succeeded.
                            setResult(RESULT_OK);
                            TaskRepairHangActivity.this.finish();
                        } else {
                            showToast("寄修反馈失败！");
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    protected void childInitView() {
        mBinding.backTitleTv.setText("寄修反馈");
        mBinding.backCause.setTitle("反馈理由");
        mBinding.taskBackFinishBt.setText("确定反馈");
        mBinding.taskBackPic.setVisibility(View.GONE);
        mBinding.backRemark.setVisibility(View.GONE);
    }

    @Override
    protected void getReasons() {
        // Each call builds a new list, so reasons from an earlier call are dropped.
        reasons = new ArrayList<>();
        reasons.addAll(DataListDao.getInstance(this).getRepairState());
    }

    @Override
    public void setSelected(int index) {
        // The index refers to the `reasons` list; an index out of range throws.
        selectedRepairType = reasons.get(index);
        mBinding.backCause.setDesText(selectedRepairType.getText());
    }
}
