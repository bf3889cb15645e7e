/*
 * Shows the workers a task can be handed to, lets the user filter and tick them, and submits the
 * ticked workers' values as one comma-separated string. All data lives in the activity-scoped
 * TaskDetailVM. loadData fetches the list only when the view model holds none, and the observer in
 * initData refills the adapter and toggles the empty view. The search box and the count button
 * call into the view model. Confirm and cancel go through this class's onClick, which calls
 * dismiss() by hand.
 */
package com.jalvilio.wkApp.dialog.task;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.common.ui.dialog.base.BaseDialogFragment;
import com.jalvilio.common.ui.view.ErrorEmptyView;
import com.jalvilio.common.utils.toast.ToastUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.task.TransferWorkerAdapter;
import com.jalvilio.wkApp.data.bean.task.TransferWorker;
import com.jalvilio.wkApp.viewmodel.task.TaskDetailVM;

import java.util.List;

/**
 * 转派人员
 */
public class TransferWorkerDialog extends BaseDialogFragment implements BaseDialogFragment.OnClickListener {

    private TextView mShowTaskCountBtn; // 查看人员工单数
    private TaskDetailVM mViewModel;
    private TransferWorkerAdapter mAdapter;
    private ErrorEmptyView mEmptyView;

    public static TransferWorkerDialog newInstance() {
        return new TransferWorkerDialog();
    }

    @Override
    protected int getCustomLayoutId() {
        return R.layout.dialog_transfer_worker;
    }

    @Override
    protected void initViews(View view) {
        // Scoping the view model to the activity keeps the fetched worker list alive after the
        // dialog closes, which loadData relies on to skip refetching.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) mActivity,
                new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication()))
                .get(TaskDetailVM.class);
        mEmptyView = view.findViewById(R.id.empty_view);
        mEmptyView.setErrorTips(R.string.empty_default_tips);
        RecyclerView mRecyclerView = view.findViewById(R.id.recycler_view);
        mShowTaskCountBtn = view.findViewById(R.id.task_dwc_count);
        EditText mEtSearch = view.findViewById(R.id.et_search);
        mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters only when more than 200 ms have passed since the previous keystroke, or
                // when the box is cleared. lastInputTime is updated on every keystroke, so in a
                // burst at 0, 100 and 250 ms only the first filters, and the final text waits for
                // the search action or another keystroke.
                long now = System.currentTimeMillis();
                if (now - lastInputTime > 200 || s.length() == 0) { // 输入过快不响应
                    mViewModel.filertTransferWorker(s);
                }
                lastInputTime = now;
            }
        });
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CharSequence key = v.getText();
                // Re-filters on the search action only when getSearchKey() does not equal the
                // typed text.
                if (!mViewModel.getSearchKey().equals(key)) {
                    mViewModel.filertTransferWorker(key);
                }
                // Returning true consumes the search action; any other action is left to default
                // handling.
                return true;
            }
            return false;
        });
        mShowTaskCountBtn.setOnClickListener(v -> mViewModel.getWorkerDWCTaskCount());

        mAdapter = new TransferWorkerAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        setTitle(R.string.dialog_title_transfer_worker);
        // Both buttons route to onClick(BaseDialogFragment, View), which dismisses only on cancel
        // or after a successful selection.
        setConfirmInfo(R.string.task_transfer_text, this);
        setCancelClickListener(this);
    }

    @Override
    protected void initData() {
        mViewModel.getTransferWorkerLive()
                .observe(this, list -> {
                    // A null list is treated as empty: the adapter receives it unchanged, while
                    // the empty view shows and the count button hides.
                    mAdapter.setDataList(list);
                    setEmpty(list == null || list.isEmpty());
                });
        // With auto-dismiss off, a confirm with no worker ticked returns before dismiss(), leaving
        // the dialog open for another try.
        setAutoDismiss(false);
    }

    @Override
    protected void loadData() {
        // Fetches only when the view model has no list yet, so reopening the dialog reuses the
        // list from the last opening.
        List<TransferWorker> list = mViewModel.getTransferWorekers();

        if (list == null || list.isEmpty()) {
            mViewModel.getTransferWorkerList();
        }
    }

    private void setEmpty(boolean empty) {
        if (empty) {
            mEmptyView.setVisibility(View.VISIBLE);
            mShowTaskCountBtn.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mShowTaskCountBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(BaseDialogFragment dialog, View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            onSelected();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    /**
     * 提交选中的转派人员
     */
    private void onSelected() {
        StringBuilder workerSb = new StringBuilder();

        List<TransferWorker> list = mAdapter.getData();

        // Null adapter data makes confirm do nothing; a list with nothing ticked shows the toast
        // below instead.
        if (list == null) return;

        // For example, ticked workers with values 12 and 34 build "12,34," and the trailing comma
        // is then cut to give "12,34".
        for (TransferWorker transferWorker : list) {
            if (transferWorker.isSelected()) {
                workerSb.append(transferWorker.getValue());
                workerSb.append(",");
            }
        }
        if (TextUtils.isEmpty(workerSb)) {
            ToastUtil.show(mActivity, R.string.tips_please_select_transfer_worker);
            return;
        }
        // Any non-empty builder ends with the comma added in the loop, so this trims exactly one
        // character.
        String temp = workerSb.substring(workerSb.length() - 1);
        if (",".equals(temp)) {
            workerSb.replace(workerSb.length() - 1, workerSb.length(), "");
        }
        // The joined string goes to the view model and the dialog closes at once, without waiting
        // for the save to finish.
        mViewModel.saveTransferWorker(workerSb.toString());
        dismiss();
    }

    /**
     * Time of the last keystroke in epoch milliseconds; starting at 0 makes the first keystroke
     * always filter.
     */
    private long lastInputTime = 0;
}
