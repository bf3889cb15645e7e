/*
 * Talks to WarrantyService for the current user's company: it loads warranty card options and
 * added-value product classes, submits a new card, loads past card records, and polls a payment's
 * result. The current user from the base repository supplies the company id and handler fields.
 * getPayResult re-queries every PAY_CHEKCK_TIME ms while the server returns code 0. The handler,
 * retry runnable and current call are kept in fields and shared between polls, and cancelPayResult
 * clears them.
 */
package com.jalvilio.wkApp.repository.warranty;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.network.bean.BaseResult;
import com.jalvilio.network.call.BaseCallback;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.bean.warranty.Attachment;
import com.jalvilio.wkApp.data.bean.warranty.ProductClassify;
import com.jalvilio.wkApp.data.bean.warranty.ProductPrice;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyCard;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyCardResult;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyLimitCard;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyRecord;
import com.jalvilio.wkApp.network.AppNetworkApi;
import com.jalvilio.wkApp.network.service.WarrantyService;
import com.jalvilio.wkApp.repository.base.BaseUserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class WarrantyRepository extends BaseUserRepository {

    private WarrantyService warrantyService = AppNetworkApi.getInstance().getService(WarrantyService.class);
    /**
     * Delay in milliseconds between payment-status polls.
     */
    private final int PAY_CHEKCK_TIME = 5000;
    /**
     * Created lazily on the first pending result, so it is bound to the Looper of the thread
     * running that callback.
     */
    private Handler mHandler;
    private Runnable mPayRunnable;
    /**
     * Holds the most recent poll request so cancelPayResult can cancel it; each poll replaces it.
     */
    private Call<BaseResult> mPayResultCall;

    public WarrantyRepository(Application application, MutableLiveData<Throwable> errorLive) {
        super(application, errorLive);
    }

    /**
     * 获取保卡项目列表
     * @param productPrice 产品价格
     * @param resultLive
     */
    public void getWarrantyCardList(ProductPrice productPrice, MutableLiveData<List<WarrantyLimitCard>> resultLive) {
        AppUser user = getUser();
        int comId = user.getCompanyId();
        // If the price or its classification is missing, nothing is requested and resultLive keeps
        // its old value.
        if (productPrice != null && productPrice.getProductClassify() != null) {
            int productClassficyId = productPrice.getProductClassify().getId();
            int valuePriceId = productPrice.getId();
            warrantyService.getWarrantyCardList(comId, productClassficyId, valuePriceId)
                    .enqueue(new BaseCallback<List<WarrantyLimitCard>>(getErrorLive()) {
                        @Override
                        public void onSuccess(List<WarrantyLimitCard> warrantyLimitCardList) {
                            resultLive.setValue(warrantyLimitCardList);
                        }
                    });
        }
    }

    /**
     * 获取增值业务产品信息
     * @param page
     * @param pageSize
     * @param resultLive
     */
    public void getProductInfo(int page, int pageSize, MutableLiveData<List<BaseNode>> resultLive) {
        AppUser user = getUser();
        int comId = user.getCompanyId();
        warrantyService.getAddedValueClassify(comId, page, pageSize).enqueue(new BaseCallback<List<ProductClassify>>(getErrorLive()) {
            @Override
            public void onSuccess(List<ProductClassify> list) {
                // Copying into a new list widens the element type from ProductClassify to BaseNode
                // for the LiveData.
                resultLive.setValue(new ArrayList<>(list));
            }
        });
    }

    /**
     * 增值业务添加
     * @param addWarrantyCard 保卡信息
     * @param attachmentList 保卡项目图片
     * @param resultLive 添加结果
     * @param virtualCode 支付方式
     */
    public void addedValueAdd(WarrantyCard addWarrantyCard, List<Attachment> attachmentList, MutableLiveData<WarrantyCardResult> resultLive, int virtualCode) {
        AppUser user = getUser();
        int comId = user.getCompanyId();
        // The attachment list is stored on the card as a JSON string, and the caller's card object
        // is changed in place before it is sent.
        String json = GsonHelper.toJson(attachmentList);
        addWarrantyCard.setAttachment(json);
        addWarrantyCard.setCompanyId(comId);
        addWarrantyCard.setHandler(user.getName());
        addWarrantyCard.setHandlerId(user.getId());
        // The payment code is stored on the card before the request is sent.
        addWarrantyCard.setPayment(virtualCode);
        warrantyService.addedValueAdd(addWarrantyCard).enqueue(new BaseCallback<WarrantyCardResult>(getErrorLive()) {
            @Override
            public void onSuccess(WarrantyCardResult warrantyCardResult) {
                resultLive.setValue(warrantyCardResult);
            }
        });
    }

    /**
     * 获取支付结果，code 为 0 时延时重新查询
     *
     * @param payId      支付id
     * @param payResultLive
     */
    public void getPayResult(final int payId, final MutableLiveData<BaseResult> payResultLive) {
        mPayResultCall = warrantyService.getPayResult(payId);
        mPayResultCall.enqueue(new BaseCallback<BaseResult>(getErrorLive()) {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Code 0 means the payment is not settled yet. A retry is scheduled and nothing is
                // delivered to payResultLive.
                if (baseResult.getCode() == 0) {
                    if (mHandler == null) {
                        mHandler = new Handler();
                    }
                    if (mPayRunnable == null) {
                        // The runnable is created once per payment and reused for its retries. It
                        // keeps the payId and LiveData captured on that payment's first poll.
                        mPayRunnable = () -> {
                            getPayResult(payId, payResultLive);
                        };
                    }
                    // Each pending answer posts one delayed retry, so polling goes on every 5000
                    // ms until a non-zero code arrives or cancelPayResult runs.
                    mHandler.postDelayed(mPayRunnable, PAY_CHEKCK_TIME);
                } else {
                    // A final answer removes any queued retry and clears the runnable, so the next
                    // payment gets a new runnable with its own payId.
                    if (mHandler != null) {
                        mHandler.removeCallbacks(mPayRunnable);
                        mPayRunnable = null;
                    }
                    payResultLive.setValue(baseResult);
                }
            }
        });
    }

    /**
     * Does nothing unless a poll has started. Otherwise it cancels the last call and drops any
     * queued retry. It resets the call and runnable fields but keeps the handler for reuse.
     */
    public void cancelPayResult() {
        if (mPayResultCall != null) {
            mPayResultCall.cancel();
            if (mHandler != null) {
                mHandler.removeCallbacks(mPayRunnable);

            }
            mPayRunnable = null;
            mPayResultCall = null;
        }
    }

    /**
     * 获取保卡记录
     * @param page
     * @param pageSize
     * @param resultLive 保卡记录
     */
    public void getWarrantyRecord(int page, int pageSize, MutableLiveData<List<WarrantyRecord>> resultLive) {
        AppUser user = getUser();
        int comId = user.getCompanyId();
        // Unlike the wallet maps, these values go in as integers rather than strings.
        Map<String, Object> params = new HashMap<>();
        params.put("comId", comId);
        params.put("uid", user.getId());
        params.put("page", page);
        params.put("pageSize", pageSize);
        warrantyService.getWarrantyRecord(params).enqueue(new BaseCallback<List<WarrantyRecord>>(getErrorLive()) {
            @Override
            public void onSuccess(List<WarrantyRecord> warrantyRecords) {
                resultLive.setValue(warrantyRecords);
            }
        });
    }
}
