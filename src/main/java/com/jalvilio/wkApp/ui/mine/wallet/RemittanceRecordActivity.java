/*
 * Shows remittance records for one wallet type in a paged list with pull-to-refresh and automatic
 * load-more. The wallet type comes from the "wallet_type" extra and is set on RemittanceRecordVM
 * before the first fetch. Each refresh or load-more sets the inherited loadType before asking the
 * view model for a page. The observer reads that flag to replace or extend the list, so it must be
 * set before the request is made.
 */
package com.jalvilio.wkApp.ui.mine.wallet;

import android.os.Bundle;

import com.jalvilio.common.recycler.helper.RecyclerViewHelper;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.adapter.mine.wallet.WalletRecordAdapter;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.mine.WalletRecord;
import com.jalvilio.wkApp.databinding.ActivityWalletRemittanceRecordBinding;
import com.jalvilio.wkApp.viewmodel.mine.wallet.RemittanceRecordVM;

//汇款记录
public class RemittanceRecordActivity extends BaseBVActivity<ActivityWalletRemittanceRecordBinding, RemittanceRecordVM>
    implements RecyclerViewHelper.RefreshListener, RecyclerViewHelper.LoadMoreListener {

    private RecyclerViewHelper<WalletRecord> mRvHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initObser();
    }

    private void initObser() {
        // loadType: 0 appends, 2 prepends, anything else replaces the list
        mViewModel.getRemittanceRecordLive().observe(this, walletRecords -> {
            if (loadType == 0)
                mRvHelper.addData(walletRecords);
            else if (loadType == 2)
                mRvHelper.addHeaderData(walletRecords);
            else
                mRvHelper.setData(walletRecords);
        });
    }

    private void initView() {
        StatusBarUtil.setTransparent(this, false);
        StatusBarUtil.setViewsPadding(mBinding.toolbar);
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
        WalletRecordAdapter mAdapter = new WalletRecordAdapter();
        mRvHelper = new RecyclerViewHelper.Builder<WalletRecord>(this, mBinding.recyclerView, mAdapter
            , mBinding.refreshLayout)
            .setEnableLoadMore(true)
            .setAutoLoadMore(true)
            .setLoadMoreListener(this)
            .setRefreshListener(this)
            .build();
    }

    /**
     * The first fetch passes only a page size and sets no loadType, so how its page is applied
     * depends on the value loadType already holds.
     */
    private void initData() {
        int walletType = getIntent().getIntExtra("wallet_type", MineWalletActivity.WALLET_ACCOUNT);
        mViewModel.setWalletType(walletType);
        mViewModel.getWalletFetchRecord(mRvHelper.getPageSize());
    }

    @Override
    public void onRefresh(int pageNum, int pageSize) {
        // Refresh replaces the whole list with the returned page.
        loadType = 1;
        mViewModel.getWalletFetchRecord(pageNum, pageSize);
    }

    @Override
    public void onLoadMore(int pageNum, int pageSize) {
        // Load-more appends the page after the rows already shown.
        loadType = 0;
        mViewModel.getWalletFetchRecord(pageNum, pageSize);
    }

    @Override
    protected Class<RemittanceRecordVM> getViewModelClass() {
        return RemittanceRecordVM.class;
    }
}
