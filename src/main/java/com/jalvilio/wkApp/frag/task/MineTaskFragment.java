/*
 * A list screen for the user's own work orders, built on a view-binding base with TaskMineVM as
 * its view model. initViews joins MineTaskAdapter, the binding's recycler view and its refresh
 * layout into a RecyclerViewHelper with automatic load-more. The helper registers this fragment
 * for both refresh and load-more callbacks. initData then asks the view model to load tasks.
 */
package com.jalvilio.wkApp.frag.task;

import android.view.View;

import com.jalvilio.common.recycler.helper.RecyclerViewHelper;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.task.MineTaskAdapter;
import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.databinding.FragmentTaskMineBinding;
import com.jalvilio.wkApp.listener.UpdateFragmentListener;
import com.jalvilio.wkApp.viewmodel.task.TaskMineVM;

/**我的工单
 */
public class MineTaskFragment extends BaseBVFragment<FragmentTaskMineBinding, TaskMineVM>
        implements UpdateFragmentListener, RecyclerViewHelper.LoadMoreListener, RecyclerViewHelper.RefreshListener {
    
    /**
     * Built in initViews and holds the paging and refresh wiring for the list.
     */
    private RecyclerViewHelper<Task> mRvHelper;
    
    public interface StateChangeListener {
    }
    
    public static MineTaskFragment newInstance() {
        return new MineTaskFragment();
    }
    
    
    @Override
    protected void initViews(View view) {
        MineTaskAdapter adapter = new MineTaskAdapter();

        // This fragment is passed as both listeners, so pull-to-refresh arrives in onRefresh and
        // reaching the end of the list arrives in onLoadMore.
        mRvHelper = new RecyclerViewHelper.Builder<>(mActivity,mBinding.recyclerView,adapter,mBinding.refreshLayout)
                .setEnableLoadMore(true)
                .setAutoLoadMore(true)
                .setLoadMoreListener(this)
                .setRefreshListener(this)
                .build();
    }
    
    
    @Override
    protected void initData() {
        mViewModel.loadTask();
    }
    
    @Override
    public void update() {
    
    }
    
    @Override
    protected Class<TaskMineVM> getViewModelClass() {
        // Names the view-model type whose loadTask call initData makes through mViewModel.
        return TaskMineVM.class;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_mine;
    }

    /**
     * 加载更多回调
     */
    @Override
    public void onLoadMore(int total, int pageSize) {

    }

    /**
     * 下拉更新数据回调
     */
    @Override
    public void onRefresh(int start, int pageSize) {

    }
}
