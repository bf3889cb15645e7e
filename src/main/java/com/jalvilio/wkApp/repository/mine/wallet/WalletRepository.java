/*
 * Fetches wallet balances, submits withdrawal requests and loads paged withdrawal, transfer and
 * delayed-transfer records for the logged-in user. Each method starts from ParamsUtil's common
 * query map, adds its own fields, picks an endpoint path from the type argument, and enqueues a
 * WalletService call. On success the callback writes the response into the caller's
 * MutableLiveData. Each callback gets the error LiveData passed to the constructor, and
 * walletFetch writes its own validation errors to that same LiveData.
 */
package com.jalvilio.wkApp.repository.mine.wallet;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvilio.common.utils.NumUtil;
import com.jalvilio.network.bean.BaseResult;
import com.jalvilio.network.call.BaseCallback;
import com.jalvilio.wkApp.data.bean.mine.WalletInfo;
import com.jalvilio.wkApp.data.bean.mine.WalletRecord;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.network.AppNetworkApi;
import com.jalvilio.wkApp.network.common.ParamsUtil;
import com.jalvilio.wkApp.network.service.WalletService;
import com.jalvilio.wkApp.repository.base.BaseUserRepository;

import java.util.List;
import java.util.Map;

public class WalletRepository extends BaseUserRepository {

    /**
     * Resolved once when the repository is built and shared by every request method below.
     */
    private WalletService walletService = AppNetworkApi.getInstance().getService(WalletService.class);

    public WalletRepository(Application application, MutableLiveData<Throwable> errorLive) {
        super(application, errorLive);
    }

    /**
     * 获取钱包信息
     *
     * @param walletLive 钱包信息LiveData
     */
    public void getWalletInfo(MutableLiveData<WalletInfo> walletLive) {
        Map<String, Object> map = ParamsUtil.getCommonQueryMap(getApplication());
        // The user id comes from the UserLocal singleton, so a user must be stored there before
        // this runs.
        map.put("id", String.valueOf(UserLocal.getInstance().getUser().getId()));
        walletService.getWalletInfo(map).enqueue(new BaseCallback<WalletInfo>(getErrorLive()) {
            @Override
            public void onSuccess(WalletInfo walletInfo) {
                // Both amounts pass through NumUtil.formatMoney and back through
                // Double.parseDouble, so the formatter's string must be a plain number or the
                // callback throws before the LiveData is set.
                walletInfo.setMoney(Double.parseDouble(NumUtil.formatMoney(walletInfo.getMoney())));
                walletInfo.setWxMoney(Double.parseDouble(NumUtil.formatMoney(walletInfo.getWxMoney())));
                // The LiveData receives the same object the callback adjusted in place.
                walletLive.setValue(walletInfo);
            }
        });
    }

    /**
     * 申请提现
     *
     * @param walletInfo   钱包信息，用于校验可提现金额
     * @param money        金额
     * @param remark       备注
     * @param type         类型 0：Withdraws，其他：WxWithdraws
     * @param resultLive   提现结果
     */
    public void walletFetch(WalletInfo walletInfo, double money, String remark, int type, MutableLiveData<BaseResult> resultLive) {
        // The same map carries the remark, action and amount.
        Map<String, Object> bodyMap = ParamsUtil.getCommonQueryMap(getApplication());
        bodyMap.put("ps", remark);
        String path = null;
        if (type == 0){
            // The check uses the caller's WalletInfo snapshot, not a fresh fetch; an amount equal
            // to the balance passes. For example, a balance of 80.0 and a request of 100 produce
            // the error "最多只能提现：80.0", and nothing is sent.
            if (walletInfo.getMoney() < money){
                getErrorLive().setValue(new Throwable("最多只能提现："+walletInfo.getMoney()));
                // Returning here means resultLive is never set for a rejected amount.
                return;
            }
            bodyMap.put("action", "withdraw");
            path = "Withdraws";
        }else{
            if (walletInfo.getWxMoney() < money){
                getErrorLive().setValue(new Throwable("最多只能提现："+walletInfo.getWxMoney()));
                return;
            }
            bodyMap.put("action", "wxWithdraw");
            path = "WxWithdraws";
        }
        // The amount is sent as its Java string form, for example 12.5 becomes "12.5".
        bodyMap.put("money", String.valueOf(money));
        walletService.walletFetch(path, bodyMap).enqueue(new BaseCallback<BaseResult>(getErrorLive()) {
            @Override
            public void onSuccess(BaseResult baseResult) {
                resultLive.setValue(baseResult);
            }
        });
    }

    /**
     * 获取钱包提现记录
     * @param page
     * @param pageSize
     * @param type         类型 0：Withdraws，其他：WxWithdraws
     * @param resultLive
     */
    public void getWalletRecord(int page, int pageSize, int type, MutableLiveData<List<WalletRecord>> resultLive) {
        Map<String, Object> bodyMap = ParamsUtil.getCommonQueryMap(getApplication());
        // The company id comes from the base repository's getUser(), while the next method reads
        // it from UserLocal.
        bodyMap.put("comId", String.valueOf(getUser().getCompanyId()));
        bodyMap.put("page", String.valueOf(page));
        bodyMap.put("pageSize", String.valueOf(pageSize));
        String path = null;
        // Type 0 selects the Withdraws path with getWithdrawRecord; any other value selects
        // WxWithdraws with getWxWithdrawRecord.
        if (type == 0){
            bodyMap.put("action", "getWithdrawRecord");
            path = "Withdraws";
        }else{
            bodyMap.put("action", "getWxWithdrawRecord");
            path = "WxWithdraws";
        }
        walletService.getWalletFetchRecord(path, bodyMap).enqueue(new BaseCallback<List<WalletRecord>>(getErrorLive()) {
            @Override
            public void onSuccess(List<WalletRecord> list) {
                resultLive.setValue(list);
            }
        });
    }

    /**
     * 获取钱包提现记录
     * @param page
     * @param pageSize
     * @param type         类型 0：Withdraws，其他：WxWithdraws
     * @param resultLive
     */
    public void getWalletFetchRecord(int page, int pageSize, int type, MutableLiveData<List<WalletRecord>> resultLive) {
        Map<String, Object> bodyMap = ParamsUtil.getCommonQueryMap(getApplication());
        // The user is read from UserLocal directly here.
        bodyMap.put("comId", String.valueOf(UserLocal.getInstance().getUser().getCompanyId()));
        bodyMap.put("page", String.valueOf(page));
        bodyMap.put("pageSize", String.valueOf(pageSize));
        String path = null;
        if (type == 0){
            bodyMap.put("action", "getWithdrawRecord");
            path = "Withdraws";
        }else{
            bodyMap.put("action", "getWxWithdrawRecord");
            path = "WxWithdraws";
        }
        walletService.getWalletFetchRecord(path, bodyMap).enqueue(new BaseCallback<List<WalletRecord>>(getErrorLive()) {
            @Override
            public void onSuccess(List<WalletRecord> list) {
                resultLive.setValue(list);
            }
        });
    }

    /**
     * 获取钱包转账记录
     * @param page
     * @param pageSize
     * @param type         类型 0：Withdraws，其他：WxWithdraws
     * @param resultLive
     */
    public void getWalletRemittanceRecord(int page, int pageSize, int type, MutableLiveData<List<WalletRecord>> resultLive) {
        Map<String, Object> bodyMap = ParamsUtil.getCommonQueryMap(getApplication());
        bodyMap.put("comId", String.valueOf(UserLocal.getInstance().getUser().getCompanyId()));
        bodyMap.put("page", String.valueOf(page));
        bodyMap.put("pageSize", String.valueOf(pageSize));
        // The action is the same for both types; only the endpoint path changes with type.
        bodyMap.put("action", "getTransferRecord");
        String path = "";
        if (type == 0){
            path = "Withdraws";
        }else{
            path = "WxWithdraws";
        }
        walletService.getWalletRemittanceRecord(path, bodyMap).enqueue(new BaseCallback<List<WalletRecord>>(getErrorLive()) {
            @Override
            public void onSuccess(List<WalletRecord> list) {
                resultLive.setValue(list);
            }
        });
    }

    /**
     * 获取钱包延时转账记录
     *
     * @param page
     * @param pageSize
     * @param type
     * @param startTime
     * @param endTime
     * @param resultLive
     */
    public void getWalletDistributeRecord(int page, int pageSize, int type, String startTime, String endTime,
                                             MutableLiveData<List<WalletRecord>> resultLive) {
        Map<String, Object> bodyMap = ParamsUtil.getCommonQueryMap(getApplication());
        bodyMap.put("comId", String.valueOf(UserLocal.getInstance().getUser().getCompanyId()));
        bodyMap.put("page", String.valueOf(page));
        bodyMap.put("pageSize", String.valueOf(pageSize));
        bodyMap.put("action", "getDelayTransRecord");
        bodyMap.put("startTime", startTime);
        bodyMap.put("endTime", endTime);
        // The endpoint path is fixed, and the two time strings are added to the map unchanged.
        walletService.getWalletDistributeRecord("transrecord", bodyMap).enqueue(new BaseCallback<List<WalletRecord>>(getErrorLive()) {
            @Override
            public void onSuccess(List<WalletRecord> list) {
                resultLive.setValue(list);
            }
        });
    }
}
