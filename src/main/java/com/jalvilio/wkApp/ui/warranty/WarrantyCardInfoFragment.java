/*
 * Collects a warranty card: a service card, a factory warranty period, buyer and product fields,
 * up to five voucher photos and a city, district and town address, then uploads the photos and
 * asks the view model to save with the chosen payment type. Address lookups go through the
 * presenter, and the chosen level comes back through updateList and then update. Saving starts a
 * chain: photo uploads count up in onUploadSuccess, the save result LiveData feeds
 * showReceiptQrCode, and that starts polling for payment. Payment ends in payFinish. Polling is
 * stopped in onStop and resumed in onResume while a successful save result is held.
 */
package com.jalvilio.wkApp.ui.warranty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.jalvilio.common.recycler.decoration.GridItemDecoration;
import com.jalvilio.common.recycler.helper.RecyclerViewHelper;
import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.ui.dialog.QrCodeDialog;
import com.jalvilio.common.utils.QRCodeUtil;
import com.jalvilio.common.utils.SoftKeyboardUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.image.RepairVoucherAdapter;
import com.jalvilio.wkApp.adapter.warranty.ServiceCardAdapter;
import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.image.PictureItem;
import com.jalvilio.wkApp.data.bean.warranty.Attachment;
import com.jalvilio.wkApp.data.bean.warranty.ProductClassify;
import com.jalvilio.wkApp.data.bean.warranty.ProductPrice;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyCard;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyCardResult;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyLimitCard;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.FragmentWarrantCardInfoBinding;
import com.jalvilio.wkApp.helper.oss.OssHelper;
import com.jalvilio.wkApp.helper.oss.UploadResult;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.model.GlideEngine;
import com.jalvilio.wkApp.presenter.WarrantyCardInfoPresenter;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.iview.IAddTaskPageView;
import com.jalvilio.wkApp.viewmodel.warranty.ProductWarrantyVM;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/***
 * 注释：信息填写页
 */
public class WarrantyCardInfoFragment extends BaseBVFragment<FragmentWarrantCardInfoBinding
        , ProductWarrantyVM> implements View.OnClickListener,OssHelper.UploadListener, IAddTaskPageView {

    /**
     * Set by saveAndReceipt to 1 (btn_receipt) or 2 (btn_receipt_cash) and passed to
     * addedValueAdd. A value of 2 lets showReceiptQrCode finish without a QR code when the result
     * path is empty.
     */
    private int paymentType;

    /**
     * Holds the service cards; its selected position, where -1 means the first card, drives
     * setAgeLimit and the card id that gets saved.
     */
    private ServiceCardAdapter mServiceCardAdapter;
    private RecyclerViewHelper<WarrantyLimitCard> mCardListHelper;
    /**
     * Holds the five voucher slots built in initData, in a fixed order that saveAndReceipt and
     * onUploadSuccess both rely on.
     */
    RepairVoucherAdapter mVoucherAdapter;

    /**
     * Host activity, used to build the presenter and for toasts; district and town clicks return
     * quietly once it has been cleared.
     */
    private WeakReference<Activity> wact;
    private WarrantyCardInfoPresenter presenter;

    /**
     * Set only when the host implements ChangeContentListener; it shows the address choices
     * (startList) and reports the picked index (getPos), which update reads.
     */
    private ChangeContentListener listener;
    //查询地址回调用到的list
    private List<KeyValuePair> tempList;

    /**
     * Which address level the last click asked for: "city", "district" or "town". It starts empty,
     * and update does nothing while it matches none of these.
     */
    public String selected = "";

    /**
     * Chain of address choices: choosing a city clears county and street, and choosing a county
     * clears street.
     */
    private KeyValuePair selectedCity = null;
    private KeyValuePair selectedCounty = null;
    private KeyValuePair selectedStreet = null;

    public static WarrantyCardInfoFragment newInstance() {
        return new WarrantyCardInfoFragment();
    }

    /**
     * Runs before onActivityCreated, so wact is set by the time the presenter is built.
     */
    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        wact = new WeakReference<>(context);
        if (context instanceof ChangeContentListener) {
            listener = (ChangeContentListener) context;
        }
    }

    /**
     * The presenter gets this fragment as its view, so lookup results come back through updateList
     * and update.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (wact.get() != null){
            presenter = new WarrantyCardInfoPresenter(this,wact.get());
        }
    }

    /**
     * Wires both lists, the click targets, the scanner arrow and the factory-period watcher;
     * initData fills the lists afterwards.
     */
    @Override
    protected void initViews(View view) {
        SoftKeyboardUtil.with(mActivity);
        // 卡的列表
        mServiceCardAdapter = new ServiceCardAdapter();
        // Choosing another card changes the base period, so the warranty period shown is
        // recomputed.
        mServiceCardAdapter.setSelectedListener((position) -> setAgeLimit());
        // 凭证图片列表
        mVoucherAdapter = new RepairVoucherAdapter();
        // Tapping a slot opens the picker for one image, with the slot's current image
        // preselected, and the pick replaces that slot at the same position.
        mVoucherAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // 点击图片逻辑：选择图片
            LocalMedia localMedia = mVoucherAdapter.getItem(position).getLocalMedia();
            // A slot with no image gives an empty list, so the picker opens with nothing
            // preselected.
            List<LocalMedia> list = new ArrayList<>();
            if (localMedia != null) {
                list.add(localMedia);
            }
            PictureSelector.create(WarrantyCardInfoFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.PictureSelectorStyle)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .isCompress(true)
                    .compressQuality(80)
                    .selectionData(list)
                    .isPreviewImage(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            mVoucherAdapter.setLocalMediaImage(position, result);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });

        mCardListHelper = new RecyclerViewHelper.Builder<>(mActivity, mBinding.cardList, mServiceCardAdapter)
                .showItemDecoration(false)
                .setOrientation(RecyclerView.HORIZONTAL)
                .build();
        mBinding.imageList.setAdapter(mVoucherAdapter);
        mBinding.imageList.addItemDecoration(new GridItemDecoration());
        // Three columns, so the five slots show as a row of three and a row of two.
        mBinding.imageList.setLayoutManager(new GridLayoutManager(mActivity, 3));

        mBinding.factoryPeriodOne.setOnClickListener(this);
        mBinding.factoryPeriodThree.setOnClickListener(this);
        mBinding.btnReceipt.setOnClickListener(this);
        mBinding.btnReceiptCash.setOnClickListener(this);
        mBinding.itemBuyDate.setOnClickListener(this);

        mBinding.itemCity.setOnClickListener(this);
        mBinding.itemDistrict.setOnClickListener(this);
        mBinding.itemTown.setOnClickListener(this);

        // 跳转到二维码扫描
        View.OnClickListener listener = view1 -> {
            Intent intent = new Intent(mActivity, MipcaActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mActivity.startActivityForResult(intent, 111);
        };
        mBinding.itemProductBarCode.setArrowClickListener(listener);

        mBinding.etFactoryPeriod.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Typing a number deselects both preset options and shows unchecked icons, so
            // setAgeLimit adds the typed value. setFactorySelect clears this field, which fires
            // the watcher with empty text; the empty check keeps that from undoing the preset it
            // just selected.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    mBinding.factoryPeriodOne.setSelected(false);
                    mBinding.factoryPeriodThree.setSelected(false);
                    Drawable drawableNo = ResourcesCompat.getDrawable(getResources(),
                            R.drawable.ic_item_unchecked, null);
                    // setBounds is needed because setCompoundDrawables draws nothing without
                    // bounds.
                    if (drawableNo != null) {
                        drawableNo.setBounds(0, 0, drawableNo.getMinimumWidth(),
                                drawableNo.getMinimumHeight());
                    }
                    mBinding.factoryPeriodOne.setCompoundDrawables(drawableNo, null, null, null);
                    mBinding.factoryPeriodThree.setCompoundDrawables(drawableNo, null, null, null);
                }
                setAgeLimit();
            }
        });
    }

    /**
     * Puts the first picked item into the slot and redraws only that row; data must hold at least
     * one item.
     */
    private void setImage(PictureItem item, int position, List<LocalMedia> data) {
        item.setLocalMedia(data.get(0));
        mVoucherAdapter.notifyItemChanged(position);
    }

    /**
     * Fills the product labels from the view model's ProductPrice, which must be non-null along
     * with its classify. It subscribes to save and pay results, then builds the five voucher
     * slots.
     */
    @Override
    protected void initData() {
        ProductPrice price = mViewModel.getProductPrice();
        ProductClassify classify = price.getProductClassify();
        mBinding.itemProductClassify.setDesText(classify.getName());
        mBinding.itemBuyPrice.setDesText(price.getName());

        // Cards appear only if the view model already holds them; with an empty list,
        // saveAndReceipt stops at "请选择服务卡".
        List<WarrantyLimitCard> warrantyLimitCards = mViewModel.getWarrantyCardLive().getValue();
        if (warrantyLimitCards != null && warrantyLimitCards.size() > 0) {
            mCardListHelper.setData(warrantyLimitCards);
            setAgeLimit();
        }
        // Each new save result drives showReceiptQrCode, and each pay result ends the screen
        // through payFinish.
        mViewModel.getSaveWarrantyCardLive().observe(this, this::showReceiptQrCode);
        mViewModel.getPayResultLive().observe(this, result -> payFinish());

        PictureItem item1 = new PictureItem();
        PictureItem item2 = new PictureItem();
        PictureItem item3 = new PictureItem();
        PictureItem item4 = new PictureItem();
        PictureItem item5 = new PictureItem();

        // The first three slots are required; saveAndReceipt lets the two "其它" slots stay empty.
        item1.setDesc("购机凭证");
        item2.setDesc("整机照片");
        item3.setDesc("产品条码");
        item4.setDesc("其它");
        item5.setDesc("其它");

        List<PictureItem> pictureItemList = new ArrayList<>();
        pictureItemList.add(item1);
        pictureItemList.add(item2);
        pictureItemList.add(item3);
        pictureItemList.add(item4);
        pictureItemList.add(item5);
        mVoucherAdapter.setList(pictureItemList);
    }

    /**
     * Shows success, then finishes the host activity 500 ms later on the thread that made the
     * Handler.
     */
    private void payFinish() {
        showToast("支付成功");
        Handler handler = new Handler();
        handler.postDelayed(() -> mActivity.finish(), 500);
    }

    /**
     * Code 0 means the save failed, and its message is shown as a toast. Otherwise the message
     * must parse as an integer id used to poll payment. With an empty path and cash payment (2)
     * the flow ends at once. In every other case the path is drawn as a 200×200 QR code, closing
     * the dialog stops polling, and for a message of "42" polling runs with getPayResult(42).
     */
    private void showReceiptQrCode(WarrantyCardResult result) {
        String msg = result.getMessage();
        if (result.getCode() == 0) {
            dismissWaitDialog();
            showToast(msg);
            return;
        }
        dismissWaitDialog();
        if (result.getPath().isEmpty()) {
            if (paymentType == 2) {
                payFinish();
                return;
            }
        }
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(result.getPath(), 200, 200);
        new QrCodeDialog.Builder(mActivity).setTitle("使用微信扫描付款")
                .setQrCodeImage(bitmap)
                .hideCloseView(true)
                .addOnCancelListener(
                        dialog -> mViewModel.cancelCheckPayResult()
                )
                .show();

        // 通过(信息)id获取二维码开始后遍请求支付结果
        mViewModel.getPayResult(Integer.parseInt(msg));
    }

    /***
     * 注释：设置保修期限
     */
    private void setAgeLimit() {
        // Works out the total warranty years from the card's ageLimit plus the factory years. For
        // example, a card limit of 2 gives 3 with the one-year preset, 5 with the three-year
        // preset, 6 with neither preset and "4" typed, and 2 with neither preset and the field
        // empty. Typed text must parse as an int.
        List<WarrantyLimitCard> list = mServiceCardAdapter.getData();
        if (list.size() <= 0) {
            return;
        }
        int selectedPosition = mServiceCardAdapter.getSelectedPosition();
        // 如果没找到就0是第一个
        int position = selectedPosition == -1 ? 0 : selectedPosition;
        // 服务卡的保修期
        int ageLimit = list.get(position).getAgeLimit();
        String factoryPeriod = mBinding.etFactoryPeriod.getText().toString();
        // +1或+3，否则加上输入的厂家保修年限
        if (mBinding.factoryPeriodOne.isSelected()) {
            ageLimit += 1;
        } else if (mBinding.factoryPeriodThree.isSelected()) {
            ageLimit += 3;
        } else if (!TextUtils.isEmpty(factoryPeriod)) {
            int fp = Integer.parseInt(factoryPeriod);
            ageLimit += fp;
        }
        mBinding.itemWarrantyPeriod.setDesText(String.valueOf(ageLimit));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_warrant_card_info;
    }

    @Override
    protected Class<ProductWarrantyVM> getViewModelClass() {
        return ProductWarrantyVM.class;
    }

    @Override
    public void initView() {

    }

    @Override
    public void addListener() {

    }

    /**
     * Both receipt buttons go to the same save flow and differ only in the payment type passed.
     * Address clicks record the level in selected before checking that the levels above it are
     * chosen.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_receipt) {
            saveAndReceipt(1);
        } else if (id == R.id.btn_receipt_cash) {
            saveAndReceipt(2);
        } else if (id == R.id.item_buy_date) {
            getBuyDate();
        } else if (id == R.id.factory_period_one) {
            setFactorySelect(true);
            setAgeLimit();
        } else if (id == R.id.factory_period_three) {
            setFactorySelect(false);
            setAgeLimit();
        } else if (id == R.id.item_city) {
            selected = "city";
            // Cities are fetched by company id alone; the answer comes back through updateList.
            presenter.getCity(UserLocal.getInstance().getUser().getCompanyId());
        } else if (id == R.id.item_district) {
            selected = "district";
            if (wact.get() == null) return;

            if (selectedCity == null) {
                Toast.makeText(wact.get(), "请先选择城市", Toast.LENGTH_SHORT).show();
                return;
            }

            // The county lookup needs the city's value parsed as an int, while the street lookup
            // below passes the county value as a string.
            presenter.getCounty(UserLocal.getInstance().getUser().getCompanyId(), Integer.parseInt(selectedCity.getValue()));
        } else if (id == R.id.item_town) {
            selected = "town";
            if (wact.get() == null) return;

            if (selectedCity == null) {
                Toast.makeText(wact.get(), "请先选择城市", Toast.LENGTH_SHORT).show();
                return;
            }

            if (selectedCounty == null) {
                Toast.makeText(wact.get(), "请先选择市/县/区", Toast.LENGTH_SHORT).show();
                return;
            }

            presenter.getStreet(UserLocal.getInstance().getUser().getCompanyId(), selectedCounty.getValue());
        }
    }

    /**
     * Passing true picks the one-year preset and false picks the three-year preset, so exactly one
     * preset is selected afterwards. Clearing the typed period means setAgeLimit and
     * saveAndReceipt read the preset instead.
     */
    private void setFactorySelect(boolean selected) {
        mBinding.factoryPeriodOne.setSelected(selected);
        mBinding.factoryPeriodThree.setSelected(!selected);
        mBinding.etFactoryPeriod.setText("");
        // 获取选中和未选中的图标
        Drawable drawableYes = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_item_checked, null);
        drawableYes.setBounds(0, 0, drawableYes.getMinimumWidth(), drawableYes.getMinimumHeight());
        Drawable drawableNo = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_item_unchecked, null);
        drawableNo.setBounds(0, 0, drawableNo.getMinimumWidth(), drawableNo.getMinimumHeight());
        mBinding.factoryPeriodOne.setCompoundDrawables(selected ? drawableYes : drawableNo, null, null, null);
        mBinding.factoryPeriodThree.setCompoundDrawables(selected ? drawableNo : drawableYes, null, null, null);
    }

    /**
     * The picked date is formatted with the app's date string resource and written to both the
     * label and the view model's card, where saveAndReceipt reads it back.
     */
    private void getBuyDate() {
        // 时间日历
        new AppDateDialog.Builder(mActivity)
                .setListener((dialog, year, month, day) -> {
                    String buyDate = getString(R.string.date_year_month_day_format, year, month, day);
                    mBinding.itemBuyDate.setDesText(buyDate);
                    mViewModel.getWarrantyCard().setBuyTime(buyDate);
                }).show();
    }

    /**
     * If a save result already exists, the QR or finish step is shown again instead of saving
     * twice; both payment values take the same path here. Otherwise the checks run in order: a
     * service card exists, the warranty period parses, then brand, model, bar code and buy date.
     * Name, phone and address are copied without checks.
     */
    private void saveAndReceipt(int payment) {
        paymentType = payment;
        WarrantyCardResult result = mViewModel.getSaveWarrantyCardLive().getValue();
        if (result != null) {
            if (payment == 1) {
                showReceiptQrCode(result);
            } else if (payment == 2) {
                showReceiptQrCode(result);
            }
            return;
        }

        // 必填信息，未填写提示
        String username = mBinding.itemUserName.getDesText();
        String userPhone = mBinding.itemUserPhone.getDesText();
        String address = mBinding.itemAddress.getDesText();
        String productBreed = mBinding.itemProductBreed.getDesText();
        String productType = mBinding.itemProductType.getDesText();
        String barCode = mBinding.itemProductBarCode.getDesText();
        String buyDate = mBinding.itemBuyDate.getDesText();
        String warrantyPeriod = mBinding.itemWarrantyPeriod.getDesText();
        if (mServiceCardAdapter.getData().isEmpty()) {
            showToast("请选择服务卡");
            return;
        }
        // The warranty period label is the one setAgeLimit fills, so it must hold a number by this
        // point.
        int ageLimit = Integer.parseInt(warrantyPeriod);
        if (TextUtils.isEmpty(productBreed)) {
            showToast(R.string.tips_input_product_brand);
            return;
        }

        if (TextUtils.isEmpty(productType)) {
            showToast(R.string.tips_input_product_model);
            return;
        }

        if (TextUtils.isEmpty(barCode)) {
            showToast("请输入产品条码");
            return;
        }

        if (TextUtils.isEmpty(buyDate)) {
            showToast("请选择购机日期");
            return;
        }

        // The attachments are rebuilt with one entry per slot that has an image, keyed by the
        // slot's desc, and an empty required slot stops the save. For example, with images in
        // slots 1, 2, 3 and 5, attachments 0 to 3 get the keys 购机凭证, 整机照片, 产品条码 and 其它.
        List<PictureItem> pictureItems = mVoucherAdapter.getData();
        List<Attachment> attachments = mViewModel.getAttachments();
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        attachments.clear();

        for (PictureItem item : pictureItems) {
            LocalMedia localMedia = item.getLocalMedia();
            if (localMedia != null && !TextUtils.isEmpty(localMedia.getPath())) {
                Attachment attachment = new Attachment();
                attachment.setKey(item.getDesc());
                attachments.add(attachment);
            } else {
                if (!item.getDesc().contains("其它")) {
                    showToast("请选择相关图片");
                    return;
                }
            }
        }

        // A selected preset wins over typed text, and an empty field with no preset saves as "0".
        String factoryYears = mBinding.etFactoryPeriod.getText().toString();
        if (mBinding.factoryPeriodOne.isSelected()) {
            factoryYears = "1";
        } else if (mBinding.factoryPeriodThree.isSelected()) {
            factoryYears = "3";
        } else {
            if (TextUtils.isEmpty(factoryYears)) {
                factoryYears = "0";
            }
        }

        WarrantyCard warrantyCard = mViewModel.getWarrantyCard();
        warrantyCard.setBuyerName(username);
        warrantyCard.setBuyerPhone(userPhone);
        warrantyCard.setAddress(address);
        warrantyCard.setProductBreed(productBreed);
        warrantyCard.setProductType(productType);
        warrantyCard.setBarCode(barCode);
        warrantyCard.setBuyTime(buyDate);
        warrantyCard.setRepairDate(ageLimit);
        int position = mServiceCardAdapter.getSelectedPosition();
        // 未选择时默认第一张卡
        WarrantyLimitCard card = mServiceCardAdapter.getData().get(position == -1 ? 0 : position);
        warrantyCard.setCardId(card.getID());
        warrantyCard.setFactoryRepairDate(Integer.parseInt(factoryYears));
        // Reset before uploading so onUploadSuccess can tell when every image has finished.
        uploadCount = 0;

        showWaitDialog("上传图片中...", true);
        // 从列表取出数据
        List<LocalMedia> imagesList = new ArrayList<>();
        for (int i = 0; i < pictureItems.size(); i++) {
            LocalMedia localMedia = pictureItems.get(i).getLocalMedia();
            if (localMedia != null && !TextUtils.isEmpty(localMedia.getPath())) {
                imagesList.add(localMedia);
            }
        }
        // 上传到服务器
        OssHelper.getsInstance(mActivity).uploadImagesFromLocalMedia(imagesList, "image", this);
    }

    /**
     * Resumes payment polling after onStop cancelled it, but only for a successful save (code 1),
     * whose message holds the id.
     */
    @Override
    public void onResume() {
        super.onResume();
        WarrantyCardResult result = mViewModel.getSaveWarrantyCardLive().getValue();
        if (result != null) {
            String msg = result.getMessage();
            if (result.getCode() == 1) {
                mViewModel.getPayResult(Integer.parseInt(msg));
            }
        }
    }

    /**
     * Counts finished uploads in this save; onUploadSuccess saves once it equals the number of
     * attachments.
     */
    private int uploadCount = 0;

    /**
     * Stops polling while the screen is hidden; onResume starts it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        WarrantyCardResult result = mViewModel.getSaveWarrantyCardLive().getValue();
        if (result != null) {
            mViewModel.cancelCheckPayResult();
        }
    }


    /**
     * sequenceId is used as the index into attachments, so each URL lands on the matching slot's
     * entry. When the last upload arrives, the picker's image cache is cleared and the save
     * request is sent with paymentType. Its result comes back through the observer set in
     * initData.
     */
    @Override
    public void onUploadSuccess(int sequenceId, UploadResult result) {
        uploadCount++;
        List<PictureItem> pictureItems = mVoucherAdapter.getData();
        List<Attachment> attachments = mViewModel.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            Attachment attachment = attachments.get(sequenceId);
            attachment.setValue(result.getUrl());
        }

        if (attachments != null && uploadCount == attachments.size()) {
            PictureCacheManager.deleteCacheDirFile(mActivity, PictureMimeType.ofImage());
            mViewModel.addedValueAdd(paymentType);
            showWaitDialog("保存中...", true);
        }
    }

    /**
     * Only closes the dialog and tells the user; uploadCount is reset the next time saveAndReceipt
     * runs.
     */
    @Override
    public void onUploadFailure(PutObjectRequest request,
                                ClientException clientException, ServiceException serviceException) {
        dismissWaitDialog();
        showToast("上传图片失败，网络错误");
    }

    /**
     * Only the scanner request (111) is handled, and an empty scan leaves the current bar code
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 111:
                    String barCode = data.getStringExtra("result");
                    if (!TextUtils.isEmpty(barCode)) {
                        mBinding.itemProductBarCode.setDesText(barCode);
                    }
                    break;
            }
        }
    }

    /**
     * 根据是哪一级地址选择，给到相应字段
     * */
    @Override
    public void updateList(List<KeyValuePair> list) {
        if (list == null) {
            Toast.makeText(wact.get(), "网络不给力，请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (list.size() == 0) {
            Toast.makeText(wact.get(), "暂时没数据哦！", Toast.LENGTH_SHORT).show();
            return;
        }

        tempList = list;
        if (listener != null) {
            listener.startList(list, false);
        }
    }

    @Override
    public void update() {
        if (selected.equals("city")) {
            if (listener != null) {
                selectedCity = tempList.get(listener.getPos());
                if (tempList != null) {
                    String text = selectedCity.getText();
                    mBinding.itemCity.setDesText(text);
                    mViewModel.getWarrantyCard().setCity(text);
                }
            }

            presenter.clearCounty(selectedCity);
            selectedCounty = null;
            selectedStreet = null;
            mBinding.itemDistrict.setDesText("请选择");
            mBinding.itemTown.setDesText("请选择");
        } else if (selected.equals("district")) {
            if (listener != null) {
                selectedCounty = tempList.get(listener.getPos());
                if (tempList != null) {
                    String text = selectedCounty.getText();
                    mBinding.itemDistrict.setDesText(text);
                    mViewModel.getWarrantyCard().setDistrict(text);
                }
            }

            presenter.clearStreet(selectedCounty);
            selectedStreet = null;
            mBinding.itemTown.setDesText("请选择");
        } else if (selected.equals("town")) {
            if (listener != null) {
                selectedStreet = tempList.get(listener.getPos());
                if (tempList != null) {
                    String text = selectedStreet.getText();
                    mBinding.itemTown.setDesText(text);
                    mViewModel.getWarrantyCard().setTown(text);
                }
            }
        }
    }

}
