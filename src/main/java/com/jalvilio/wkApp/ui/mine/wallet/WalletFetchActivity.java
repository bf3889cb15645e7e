/*
 * Shows a withdrawal form for one wallet balance and submits it through WalletFetchViewModel.
 * initData takes the wallet info and wallet type from the launching intent, stores both in the
 * view model and fills the title, balance tip and bank rows. Submit validates the typed amount and
 * calls walletFetch with it and the remark, and the fetch observer closes the screen with the
 * amount as its result when the returned code is 1.
 */
package com.jalvilio.wkApp.ui.mine.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jalvilio.common.utils.SoftKeyboardUtil;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.mine.WalletInfo;
import com.jalvilio.wkApp.databinding.ActivityWalletFetchBinding;
import com.jalvilio.wkApp.viewmodel.mine.wallet.WalletFetchViewModel;

public class WalletFetchActivity extends BaseBVActivity<ActivityWalletFetchBinding, WalletFetchViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SoftKeyboardUtil.with(this,true);
        initView();
        initData();
        // Every result's message is toasted; on success this happens just after finish() is
        // called, so the toast still appears as the screen closes.
        mViewModel.getFetchLive().observe(this,result->{
            if (result.getCode() == 1){
                final Intent intent = new Intent();
                // The amount is read again from the input field rather than taken from the result,
                // so a field holding "12.5" returns 12.5 under "fetch_money".
                intent.putExtra("fetch_money",Double.parseDouble(mBinding.moneyInput.getText().toString().trim()));
                setResult(RESULT_OK,intent);
                finish();
            }
            showToast(result.getMessage());
        });
    }

    private void initView() {
        StatusBarUtil.setTransparent(this,false);
        StatusBarUtil.setViewsPadding(mBinding.toolbar);
        mBinding.toolbar.setNavigationOnClickListener(v-> finish());
        mBinding.allFetch.setOnClickListener(v->{
            final WalletInfo info = mViewModel.getWalletLive().getValue();
            // The wallet value is only set by initData, so when the intent carried no wallet this
            // button does nothing.
            if (info == null){
                return;
            }
            // type 0 is the account balance, otherwise the WeChat balance
            double incomeMoney = mViewModel.getWalletType() == MineWalletActivity.WALLET_ACCOUNT ? info.getMoney(): info.getWxMoney();
            // String.valueOf on a double always writes a decimal point, e.g. 100 becomes "100.0",
            // which the submit handler parses back unchanged; the caret is then moved to the end
            // of the text.
            mBinding.moneyInput.setText(String.valueOf(incomeMoney));
            mBinding.moneyInput.setSelection(mBinding.moneyInput.getText().length());
        });

        mBinding.moneyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text still enables the button, which is why the click handler
                // trims before its empty check.
                mBinding.btnSubmit.setEnabled(!TextUtils.isEmpty(s));
            }
        });

        mBinding.btnSubmit.setOnClickListener(v->{
            final String money = mBinding.moneyInput.getText().toString().trim();
            if (TextUtils.isEmpty(money)){
                showToast("提现金额不能为空");
                return;
            }
            // Text that passes the empty check but is not a number, such as "1..2", is stopped
            // here and never reaches the view model.
            final double amount;
            try {
                amount = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                showToast("提现金额格式不正确");
                return;
            }
            final String remark = mBinding.itemRemark.getDesText().trim();
            mViewModel.walletFetch(amount,remark);
        });
    }

    private void initData() {
        Intent intent = getIntent();
        final WalletInfo info = intent.getParcelableExtra("mine_wallet");
        int walletType = intent.getIntExtra("wallet_type",MineWalletActivity.WALLET_ACCOUNT);
        // Without a wallet extra nothing is stored in the view model, and the title, tip and bank
        // rows keep their layout contents.
        if (info == null){
            return;
        }
        mViewModel.setWalletType(walletType);
        mViewModel.getWalletLive().setValue(info);
        if (walletType == MineWalletActivity.WALLET_ACCOUNT){
            mBinding.topTitle.setText(R.string.title_mine_wallet_fetch_account);
            mBinding.fetchTips.setText(getString(R.string.wallet_available_balance,info.getMoney()));
        }else if (walletType == MineWalletActivity.WALLET_WEIXIN){
            mBinding.topTitle.setText(R.string.title_mine_wallet_fetch_wx);
            mBinding.fetchTips.setText(getString(R.string.wallet_available_balance,info.getWxMoney()));
        }
        mBinding.itemBankName.setDesText(info.getBankName());
        mBinding.itemBankUserName.setDesText(info.getBankUserName());
        mBinding.itemBankAccount.setDesText(info.getBankAccount());
    }

    @Override
    protected Class<WalletFetchViewModel> getViewModelClass() {
        return WalletFetchViewModel.class;
    }
}
