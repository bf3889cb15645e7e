/*
 * Lists withdrawal records page by page through a RecyclerViewHelper and WalletFetchRecordVM.
 * initData stores the wallet type from the intent and requests the helper's first page; later
 * pages come from onLoadMore, and a pull to refresh resets the page first. Every page arrives
 * through one LiveData observer, which replaces the list on the first load and appends otherwise.
 */
package com.jalvilio.wkApp.ui.mine.wallet;

import android.os.Bundle;

import com.jalvilio.common.recycler.helper.RecyclerViewHelper;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.adapter.mine.wallet.WalletRecordAdapter;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.mine.WalletRecord;
import com.jalvilio.wkApp.databinding.ActivityWalletFetchRecordBinding;
import com.jalvilio.wkApp.viewmodel.mine.wallet.WalletFetchRecordVM;

public class WalletFetchRecordActivity extends BaseBVActivity<ActivityWalletFetchRecordBinding,WalletFetchRecordVM>
                                        implements RecyclerViewHelper.LoadMoreListener, RecyclerViewHelper.RefreshListener {

    private RecyclerViewHelper<WalletRecord> mRvHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, since initData reads the page and page size from
        // mRvHelper, which initView creates.
        initView();
        initData();
        initObser();
    }

    private void initObser() {
        mViewModel.getFetchRecordLive().observe(this,walletRecords -> {
            // The helper's first-load flag decides whether a page replaces the list or is appended
            // to it.
            if (mRvHelper.isFirstLoad()){
                mRvHelper.setData(walletRecords);
            }else {
                mRvHelper.addData(walletRecords);
            }
        });
    }

    private void initView() {
        StatusBarUtil.setTransparent(this,false);
        StatusBarUtil.setViewsPadding(mBinding.toolbar);
        mBinding.toolbar.setNavigationOnClickListener(v->{
            finish();
        });
        final WalletRecordAdapter adapter = new WalletRecordAdapter();
        mRvHelper = new RecyclerViewHelper.Builder<WalletRecord>(this,mBinding.recyclerView,adapter,mBinding.refreshLayout)
                .setEnableLoadMore(true)
                .setAutoLoadMore(true)
                .setLoadMoreListener(this)
                .setRefreshListener(this)
                .build();
    }

    private void initData() {
        int walletType =  getIntent().getIntExtra("wallet_type",MineWalletActivity.WALLET_ACCOUNT);
        mViewModel.setWalletType(walletType);
        mViewModel.getWalletFetchRecord(mRvHelper.getPage(),mRvHelper.getPageSize());
    }

    @Override
    protected Class<WalletFetchRecordVM> getViewModelClass() {
        return WalletFetchRecordVM.class;
    }

    @Override
    public void onLoadMore(int page, int pageSize) {
        mViewModel.getWalletFetchRecord(page,pageSize);
    }

    @Override
    protected void onNetworkError(Throwable throwable) {
        // A failed request ends a running refresh animation so the spinner does not stay on, then
        // updates the helper's load-more status.
        if (mBinding.refreshLayout.isRefreshing()){
            mBinding.refreshLayout.finishRefresh();
        }
        mRvHelper.setLoadMoreStatus(2);
    }

    @Override
    public void onRefresh(int page, int pageSize) {
        // The helper's page counter is reset before the refresh request is sent.
        mRvHelper.resetPage();
        mViewModel.getWalletFetchRecord(pageSize);
    }
}
