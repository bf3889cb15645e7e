/*
 * Lists warranty sale records with pull-to-refresh and load-more paging, backed by
 * ProductWarrantyVM. onCreate sets the layout, builds the toolbar and RecyclerViewHelper, then
 * requests the helper's current page and observes the record LiveData. Refresh resets the page
 * before reloading, load more reloads the helper's current page, and the observer either replaces
 * or appends depending on which page is current.
 */
package com.jalvilio.wkApp.ui.warranty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilio.common.recycler.helper.RecyclerViewHelper;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.warranty.WarrantyRecordAdapter;
import com.jalvilio.wkApp.core.base.BaseVmActivity;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyRecord;
import com.jalvilio.wkApp.viewmodel.warranty.ProductWarrantyVM;

public class WarrantyRecordActivity  extends BaseVmActivity<ProductWarrantyVM>
        implements  RecyclerViewHelper.RefreshListener,
        RecyclerViewHelper.LoadMoreListener{
    /**
     * Holds the page counters that loadData reads and the observer compares; it is built in
     * initView, which must run before initData.
     */
    private RecyclerViewHelper<WarrantyRecord> mHelper;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;


    @Override
    protected boolean isImmersiveStatusBar() {
        return true;
    }
    /**
     * Launches this screen with no extras; nothing is read from the intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WarrantyRecordActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_record);
        initView();
        initData();
    }

    private void initView() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Pads the toolbar so it clears the status bar in the immersive layout that
        // isImmersiveStatusBar requests.
        StatusBarUtil.setViewsPadding(toolbar);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);

        WarrantyRecordAdapter adapter = new WarrantyRecordAdapter();
        mHelper = new RecyclerViewHelper.Builder<>(this, mRecyclerView, adapter,mRefreshLayout)
                .showItemDecoration(false)
                .setLoadMoreListener(this)
                .setRefreshListener(this)
                .build();

    }

    private void initData() {
        mRefreshLayout.setEnableRefresh(true);
        // The request is sent before the observer is attached; LiveData still hands the latest
        // value to an observer once it becomes active.
        loadData();
        mViewModel.getWarrantyRecordLive().observe(this,warrantyRecords -> {
            // When the helper is on the start page the records replace the list, as after a reset;
            // on any other page they are appended. For a start page of 1, page 1 replaces and page
            // 2 appends.
            if (mHelper.getPage()==mHelper.getStartPage()){
                mHelper.setData(warrantyRecords);
            }else{
                mHelper.addData(warrantyRecords);
            }
        });
    }

    private void loadData(){
        mViewModel.getWarrantyRecord(mHelper.getPage(),mHelper.getPageSize());
    }

    @Override
    protected Class<ProductWarrantyVM> getViewModelClass() {
        return ProductWarrantyVM.class;
    }

    @Override
    public void onRefresh(int page, int pageSize) {
        // Resetting first makes loadData request the start page and makes the observer replace
        // rather than append.
        mHelper.resetPage();
        loadData();
    }

    @Override
    public void onLoadMore(int page, int pageSize) {
        // The page and size passed in are ignored; loadData uses the helper's own values.
        loadData();
    }
}
