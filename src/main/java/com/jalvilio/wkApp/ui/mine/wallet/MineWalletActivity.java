/*
 * Shows the balances of an account wallet and a WeChat wallet, and opens withdrawal, withdrawal
 * records and remittance records for whichever wallet is selected. The selection is held in
 * walletType and in the selected state of the two containers, and every child screen receives it
 * as "wallet_type". Balances come from the LiveData of MineWalletViewModel, whose observer writes
 * both amounts. After a successful withdrawal, the returned amount is subtracted locally from the
 * selected balance and pushed back through the same LiveData instead of reloading.
 */
package com.jalvilio.wkApp.ui.mine.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.mine.WalletInfo;
import com.jalvilio.wkApp.databinding.ActivityWalletMineBinding;
import com.jalvilio.wkApp.viewmodel.mine.wallet.MineWalletViewModel;

/**
 * 我的钱包
 */
public class MineWalletActivity extends BaseBVActivity<ActivityWalletMineBinding, MineWalletViewModel> implements View.OnClickListener {

    //界面状态 微信钱包，奖励钱包
    public static final int WALLET_ACCOUNT = 0;
    public static final int WALLET_WEIXIN = 1;

    /**
     * Starts on the account wallet, which matches the container that initView marks as selected.
     */
    private int walletType = WALLET_ACCOUNT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        StatusBarUtil.setTransparent(this, false);
        StatusBarUtil.setViewsPadding(mBinding.toolbar);
        mBinding.toolbar.setNavigationOnClickListener(view -> finish());
        mBinding.itemFetch.setOnClickListener(this);
        mBinding.itemFetchRecord.setOnClickListener(this);
        mBinding.itemRemittanceRecord.setOnClickListener(this);
        mBinding.moneyAccountContainer.setOnClickListener(this);
        mBinding.moneyAccountContainer.setSelected(true);
        mBinding.moneyWxContainer.setOnClickListener(this);
    }

    private void initData() {
        registerObserve();
        mViewModel.getWalletInfo();
    }

    private void registerObserve() {
        mViewModel.getWalletLive().observe(this, walletInfo -> {
            mBinding.moneyAccount.setMoney(walletInfo.getMoney());
            mBinding.moneyWx.setMoney(walletInfo.getWxMoney());
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //提现
            case R.id.item_fetch:
                // Withdrawal needs the loaded wallet info to pass along, so a tap before the first
                // load does nothing.
                WalletInfo info = mViewModel.getWalletLive().getValue();
                if (info == null) {
                    return;
                }
                Intent intent = new Intent(this, WalletFetchActivity.class);
                intent.putExtra("mine_wallet", info);
                intent.putExtra("wallet_type", walletType);
                // Request code 1 is the one onActivityResult checks before applying the withdrawn
                // amount.
                startActivityForResult(intent, 1);
                break;
            //提现记录
            case R.id.item_fetch_record:
                Intent intent2 = new Intent(this, WalletFetchRecordActivity.class);
                intent2.putExtra("wallet_type", walletType);
                startActivity(intent2);
                break;
            //汇款记录
            case R.id.item_remittance_record:
                Intent intent3 = new Intent(this, RemittanceRecordActivity.class);
                intent3.putExtra("wallet_type", walletType);
                startActivity(intent3);
                break;
            //微信钱包
            case R.id.money_wx_container:
                // Switching wallets only changes walletType and the selected states; the shown
                // balances stay the same and nothing is fetched again.
                if (walletType != WALLET_WEIXIN) {
                    walletType = WALLET_WEIXIN;
                    mBinding.moneyWxContainer.setSelected(true);
                    mBinding.moneyAccountContainer.setSelected(false);
                }
                break;
            //账户钱包
            case R.id.money_account_container:
                if (walletType != WALLET_ACCOUNT) {
                    walletType = WALLET_ACCOUNT;
                    mBinding.moneyWxContainer.setSelected(false);
                    mBinding.moneyAccountContainer.setSelected(true);
                }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent ends handling before the request and result codes are checked.
        if (data == null) {
            return;
        }
        //提现返回
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Defaults to 0, so a result without "fetch_money" leaves the balance unchanged; e.g.
            // a balance of 100 with fetch_money 30 becomes 70 on the selected wallet.
            double money = data.getDoubleExtra("fetch_money", 0);
            WalletInfo info = mViewModel.getWalletLive().getValue();
            if (info == null) {
                return;
            }
            if (walletType == WALLET_ACCOUNT) {
                info.setMoney(info.getMoney() - money);
            } else {
                info.setWxMoney(info.getWxMoney() - money);
            }
            // Setting the value again runs the observer, which rewrites both displayed amounts.
            mViewModel.getWalletLive().setValue(info);
        }
    }


    @Override
    protected Class<MineWalletViewModel> getViewModelClass() {
        return MineWalletViewModel.class;
    }

}
