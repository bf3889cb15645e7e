/*
 * A view model that forwards warranty requests to a repository and exposes each result through its
 * own LiveData holder. Each request method hands the repository the matching holder, created on
 * first use. It also keeps state that later calls read. The selected product price is read by
 * getWarrantyCardList, so setProductPrice should come first. The draft card and the attachment
 * list are filled in through their getters and are sent by addedValueAdd.
 */
package com.jalvilio.wkApp.viewmodel.warranty;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jalvilio.network.bean.BaseResult;
import com.jalvilio.wkApp.data.bean.warranty.Attachment;
import com.jalvilio.wkApp.data.bean.warranty.ProductPrice;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyCard;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyCardResult;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyLimitCard;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyRecord;
import com.jalvilio.wkApp.repository.warranty.WarrantyRepository;
import com.jalvilio.wkApp.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductWarrantyVM extends BaseViewModel {
    private WarrantyRepository mWarrantyRepository;
    private MutableLiveData<List<WarrantyRecord>> mWarrantyRecordLive;
    private MutableLiveData<List<BaseNode>> mProductClassifyLive;
    private MutableLiveData<List<WarrantyLimitCard>> mWarrantyCardLive;
    private MutableLiveData<WarrantyCardResult> mSaveWarrantyCardLive;
    private MutableLiveData<BaseResult> mPayResultLive;

    private ProductPrice mProductPrice;
    private WarrantyCard mWarrantyCard;
    private List<Attachment> mAttachments;

    public ProductWarrantyVM(@NonNull Application application) {
        super(application);
        // The repository is built with the base class's error LiveData, the one error holder
        // shared by every request made here.
        mWarrantyRepository=new WarrantyRepository(application,getErrorLive());
        // Created eagerly so getAttachments and getWarrantyCard never return null; callers edit
        // these objects in place.
        mAttachments=new ArrayList<>();
        mWarrantyCard=new WarrantyCard();
    }

    public void getProductInfo(int page,int pageSize) {
        mWarrantyRepository.getProductInfo(page,pageSize,getProductClassifyLive());
    }

    public void addedValueAdd(int addedValueType) {
        // Sends the current card and attachment objects, so any edits made through the getters
        // before this call are included.
        mWarrantyRepository.addedValueAdd(mWarrantyCard,mAttachments,getSaveWarrantyCardLive(),addedValueType);
    }

    public void getWarrantyCardList() {
        // mProductPrice stays null until setProductPrice is called.
        mWarrantyRepository.getWarrantyCardList(mProductPrice,getWarrantyCardLive());
    }

    public void getPayResult(int orderId) {
        mWarrantyRepository.getPayResult(orderId,getPayResultLive());
    }

    public void getWarrantyRecord(int page,int pageSize) {
        mWarrantyRepository.getWarrantyRecord(page,pageSize,getWarrantyRecordLive());
    }

    /**
     * Lazily created and then reused, so a view that observes the holder before starting a request
     * receives that request's result on the same instance.
     */
    public MutableLiveData<List<WarrantyRecord>> getWarrantyRecordLive() {
        if (mWarrantyRecordLive==null) {
            mWarrantyRecordLive=new MutableLiveData<>();
        }
        return mWarrantyRecordLive;
    }

    public MutableLiveData<List<BaseNode>> getProductClassifyLive() {
        if (mProductClassifyLive==null) {
            mProductClassifyLive=new MutableLiveData<>();
        }
        return mProductClassifyLive;
    }

    public MutableLiveData<List<WarrantyLimitCard>> getWarrantyCardLive() {
        if (mWarrantyCardLive==null) {
            mWarrantyCardLive=new MutableLiveData<>();
        }
        return mWarrantyCardLive;
    }

    public MutableLiveData<WarrantyCardResult> getSaveWarrantyCardLive() {
        if (mSaveWarrantyCardLive==null) {
            mSaveWarrantyCardLive=new MutableLiveData<>();
        }
        return mSaveWarrantyCardLive;
    }

    public MutableLiveData<BaseResult> getPayResultLive() {
        if (mPayResultLive==null) {
            mPayResultLive=new MutableLiveData<>();
        }
        return mPayResultLive;
    }

    public WarrantyCard getWarrantyCard() {
        return mWarrantyCard;
    }

    public void setProductPrice(ProductPrice mProductPrice) {
        this.mProductPrice = mProductPrice;
    }

    public ProductPrice getProductPrice() {
        return mProductPrice;
    }

    /**
     * Returns the list itself, not a copy, so additions made by callers change what addedValueAdd
     * sends.
     */
    public List<Attachment> getAttachments() {
        return mAttachments;
    }

    public void cancelCheckPayResult() {
        mWarrantyRepository.cancelPayResult();
    }
}
