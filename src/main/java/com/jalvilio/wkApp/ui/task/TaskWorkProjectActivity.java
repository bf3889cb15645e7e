/*
 * Shows a paged, refreshable list of work projects for the task whose id comes from the launching
 * intent, and saves edits through TaskWorkProjectVM. loadData asks the view model for the helper's
 * current page. The work-project LiveData observer appends each delivered page to
 * RecyclerViewHelper and closes the wait dialog. The save button passes the helper's whole data
 * list with taskId to the view model, whose save LiveData reports a message as a toast.
 */
package com.jalvilio.wkApp.ui.task;

import android.content.Intent;
import android.os.Bundle;

import com.jalvilio.common.recycler.helper.RecyclerViewHelper;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.adapter.task.WorkProjectAdapter;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.task.WorkProject;
import com.jalvilio.wkApp.databinding.ActivityWorkProjectBinding;
import com.jalvilio.wkApp.viewmodel.task.TaskWorkProjectVM;

import java.util.ArrayList;
import java.util.List;

public class TaskWorkProjectActivity extends BaseBVActivity<ActivityWorkProjectBinding, TaskWorkProjectVM> {
    private RecyclerViewHelper<WorkProject> mOperationRVHelper;
    /**
     * Holds getState() of each item on the first loaded page, in list order, refilled whenever the
     * helper reports a first load.
     */
    private List<Integer> mOriginalStates;

    /**
     * 任务id
     */
    private int taskId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        StatusBarUtil.setViewsPadding(mBinding.toolbar);
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());

        WorkProjectAdapter adapter = new WorkProjectAdapter();
        mOperationRVHelper = new RecyclerViewHelper.Builder<>(this, mBinding.recyclerView,
                adapter, mBinding.refreshLayout)
                .showItemDecoration(false)
                .setRefreshListener((page, pageSize) -> {
                    // A pull-to-refresh resets paging first, so the request fetches the first page
                    // again. Load-more keeps the current page.
                    mOperationRVHelper.resetPage();
                    loadData();
                })
                .setLoadMoreListener((page, pageSize) -> loadData())
                .build();

        mBinding.btnSave.setOnClickListener(v -> {
            List<WorkProject> data = mOperationRVHelper.getData();
            // Sends every item the helper currently holds, including any changes made in the list.
            mViewModel.saveWorkProjectData(taskId, data);
        });
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // With no "task_id" extra, taskId stays -1 and is sent to the view model as is.
            taskId = intent.getIntExtra("task_id", -1);
        }

        // The wait dialog opened here is closed in the work-project observer once a page arrives.
        showWaitDialog();
        loadData();

        mViewModel.getWorkProjectLive().observe(this, value -> {
            // Original states are rebuilt only for a first load, so a refresh replaces them, while
            // load-more pages are not recorded.
            if (mOperationRVHelper.isFirstLoad()) {
                if (mOriginalStates == null) {
                    mOriginalStates = new ArrayList<>();
                }
                mOriginalStates.clear();
                for (int i = 0; i < value.size(); i++) {
                    mOriginalStates.add(value.get(i).getState());
                }
            }
            // Every delivered page goes to the helper, whether or not it was a first load.
            mOperationRVHelper.addData(value);
            dismissWaitDialog();
        });

        mViewModel.getSaveWorkProjectLive().observe(this, value -> {
            showToast(value.getMessage());
        });
    }

    private void loadData() {
        // Page number and page size come from the helper, which tracks paging across refresh and
        // load-more.
        mViewModel.getProjectWork(mOperationRVHelper.getPage(), mOperationRVHelper.getPageSize(), taskId);
    }

    @Override
    protected Class<TaskWorkProjectVM> getViewModelClass() {
        return TaskWorkProjectVM.class;
    }

    @Override
    protected boolean isImmersiveStatusBar() {
        return true;
    }
}
