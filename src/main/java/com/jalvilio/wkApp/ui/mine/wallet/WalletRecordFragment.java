/*
 * Shows the records of one wallet type as a paged list. newInstance puts the type into the
 * arguments, initArgs reads it back, initViews builds the RecyclerViewHelper and observes
 * WalletRecordVM, and initData requests the first page with that type. Every delivered page is
 * appended, and no refresh listener is registered with the helper.
 */
package com.jalvilio.wkApp.ui.mine.wallet;

import android.os.Bundle;
import android.view.View;

import com.jalvilio.common.recycler.helper.RecyclerViewHelper;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.mine.wallet.WalletRecordAdapter;
import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.data.bean.mine.WalletRecord;
import com.jalvilio.wkApp.databinding.WalletRecordFragmentBinding;
import com.jalvilio.wkApp.viewmodel.mine.wallet.WalletRecordVM;

public class WalletRecordFragment extends BaseBVFragment<WalletRecordFragmentBinding,WalletRecordVM>
                        implements RecyclerViewHelper.LoadMoreListener, RecyclerViewHelper.RefreshListener {

    private int walletType;

    private RecyclerViewHelper<WalletRecord> mRvHelper;

    /**
     * Use this factory rather than the constructor so the wallet type is kept in the fragment's
     * arguments, which Android restores when the fragment is recreated.
     */
    public static WalletRecordFragment newInstance(int walletType){
        final Bundle args = new Bundle();
        args.putInt("wallet_type",walletType);
        final WalletRecordFragment fragment = new WalletRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle args) {
        // A missing key yields 0.
        walletType = args.getInt("wallet_type",0);
    }

    @Override
    protected void initViews(View root) {
        final WalletRecordAdapter adapter = new WalletRecordAdapter();
        mRvHelper = new RecyclerViewHelper.Builder<WalletRecord>(mActivity,mBinding.recyclerView,adapter,mBinding.refreshLayout)
                    .setEnableLoadMore(true)
                    .setLoadMoreListener(this)
                    .setAutoLoadMore(true)
                    .build();
        // Pages are always appended here, never replacing the list.
        mViewModel.getWalletRecordLive().observe(this,walletRecords -> mRvHelper.addData(walletRecords));
    }

    @Override
    protected void initData() {
        // Reads mRvHelper, so initViews must already have run.
        mViewModel.getWalletFetchRecord(mRvHelper.getPage(),mRvHelper.getPageSize(),walletType);
    }

    @Override
    protected Class<WalletRecordVM> getViewModelClass() {
        return WalletRecordVM.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_record_fragment;
    }

    @Override
    public void onLoadMore(int page, int pageSize) {
        mViewModel.getWalletFetchRecord(page,pageSize);
    }

    @Override
    public void onRefresh(int page, int pageSize) {

    }
}
