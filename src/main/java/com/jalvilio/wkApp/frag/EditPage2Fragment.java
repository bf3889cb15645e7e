/*
 * Shows and edits a task's product and purchase details, held in the TaskEditVM task, through a
 * set of clickable items. initViews renames and hides items according to stored preferences, then
 * wires the clicks. A click records which item is pending in the static selected code and does one
 * of three things: it asks the presenter for a list, asks the host for a scan or text input, or
 * opens a date dialog. Lists come back through updateList, which keeps them in tempList and asks
 * the host to show them. The host then calls update, which applies the chosen position or returned
 * text to the item named by selected, and save copies the shown values into the task.
 */
package com.jalvilio.wkApp.frag;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.PagerEdit2Binding;
import com.jalvilio.wkApp.iview.IEditPageView;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.presenter.EditPagesPresenter;
import com.jalvilio.wkApp.ui.task.EditTaskActivity;
import com.jalvilio.wkApp.utils.CheckInputUtil;
import com.jalvilio.wkApp.utils.CommonUtils;
import com.jalvilio.wkApp.viewmodel.task.TaskEditVM;

import java.util.ArrayList;
import java.util.List;

public class EditPage2Fragment extends BaseBVFragment<PagerEdit2Binding, TaskEditVM> implements IEditPageView, View.OnClickListener, EditTaskActivity.SaveDataListener {
    /**
     * Request codes naming the item whose result is pending; the scan and manual-input codes are
     * also passed to the host's startInputForResult.
     */
    public static final int L_PROPERTY = 11;
    public static final int L_TYPE = 12;
    public static final int R_PRODUCT = 13;
    public static final int R_SHOP = 17;
    public static final int D_TIME = 22;
    public static final int S_PCODE1 = 23;
    public static final int S_OCODE1 = 25;
    public static final int R_PRODUCT1 = 27;
    public static final int R_SHOP1 = 28;
    public static final int C_CUSTYPE = 29;
    public static final int R_SCREEN = 30;

    /**
     * Static, so the code is shared by every instance of this fragment; -1 matches no case, so
     * update then applies nothing.
     */
    public static int selected = -1;//选项
    private EditPagesPresenter presenter;
    /**
     * The last non-empty list delivered by updateList; update indexes it with the host's chosen
     * position, and only the next non-empty list replaces it.
     */
    private List<KeyValuePair> tempList;
    private ChangeContentListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host activity implements ChangeContentListener;
        // otherwise scanning, dialogs, list display and update are all skipped.
        if (context instanceof ChangeContentListener) {
            listener = (ChangeContentListener) context;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onClick calls the presenter, so it relies on this step having run first.
        presenter = new EditPagesPresenter(this, getActivity());
    }

    @Override
    protected void initViews(View view) {
        // Each title is passed through CommonUtils.getCustomName and written back, so the labels
        // come from that lookup rather than the layout.
        String str1 = CommonUtils.getCustomName(mActivity, mBinding.itemCustomerType.getTitle());
        String str2 = CommonUtils.getCustomName(mActivity, mBinding.itemPurchaseMarket.getTitle());
        String str3 = CommonUtils.getCustomName(mActivity, mBinding.itemProductBarCode.getTitle());
        String str4 = CommonUtils.getCustomName(mActivity, mBinding.itemExternalBarCode.getTitle());
        mBinding.itemCustomerType.setTitle(str1);
        mBinding.itemPurchaseMarket.setTitle(str2);
        mBinding.itemProductBarCode.setTitle(str3);
        mBinding.itemExternalBarCode.setTitle(str4);

        // Two preference strings in "common_set" can each name items to hide; both go through the
        // same substring checks in hideView.
        SharedPreferences sp = mActivity.getSharedPreferences("common_set", Context.MODE_PRIVATE);
        String itemHide = sp.getString("task_hide_item", "");
        // An empty string passes this check but hides nothing, because none of the labels hideView
        // looks for is contained in it.
        if (itemHide != null) {
            hideView(itemHide);
        }
        String finishTaskHide = sp.getString("finish_task_hide", "");
        if (!TextUtils.isEmpty(finishTaskHide)) {
            hideView(finishTaskHide);
        }

        mBinding.itemProductBrand.setOnClickListener(this);
        mBinding.itemProductClassify.setOnClickListener(this);
        mBinding.itemProductModel.setOnClickListener(this);
        mBinding.itemProductNum.setOnClickListener(this);
        // The screen model and the two bar codes start a scan from their arrow, each with its own
        // request code; the other items go through onClick.
        mBinding.itemScreenModel.setArrowClickListener((view1)
                -> startScanCode(R_SCREEN));
        mBinding.itemProductBarCode.setArrowClickListener((view1)
                -> startScanCode(S_PCODE1));
        mBinding.itemExternalBarCode.setArrowClickListener((view1)
                -> startScanCode(S_OCODE1));
        mBinding.itemCustomerType.setOnClickListener(this);
        mBinding.itemPurchaseMarket.setOnClickListener(this);
        mBinding.itemPurchaseTime.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The product count is shown via String.valueOf, so 0 appears as "0", and the buy time is
        // formatted here and parsed back by DateUtils.parseDate in save.
        Task task = mViewModel.getTask();
        mBinding.itemProductBrand.setDesText(task.getProductBrand());
        mBinding.itemProductClassify.setDesText(task.getProductClassify());
        mBinding.itemProductModel.setDesText(task.getProductModel());
        mBinding.itemScreenModel.setDesText(task.getScreenType());
        mBinding.itemProductNum.setDesText(String.valueOf(task.getProductCount()));
        mBinding.itemProductBarCode.setDesText(task.getBarCode());
        mBinding.itemExternalBarCode.setDesText(task.getBarCode2());
        mBinding.itemCustomerType.setDesText(task.getCustomType());
        mBinding.itemPurchaseMarket.setDesText(task.getBuyAddress());
        String s = DateUtils.formatDate(task.getBuyTime());
        mBinding.itemPurchaseTime.setDesText(s);
    }

    /**
     * Each check is an independent substring test, so one stored string can name several items in
     * any order or with any separator; an item whose label is absent keeps its current visibility.
     */
    private void hideView(String itemHide) {
        if (itemHide.contains("产品品牌")) {
            mBinding.itemProductBrand.setVisibility(View.GONE);
        }
        if (itemHide.contains("产品类别")) {
            mBinding.itemProductClassify.setVisibility(View.GONE);
        }
        if (itemHide.contains("产品型号")) {
            mBinding.itemProductModel.setVisibility(View.GONE);
        }
        if (itemHide.contains("屏型号")) {
            mBinding.itemScreenModel.setVisibility(View.GONE);
        }
        if (itemHide.contains("产品数量")) {
            mBinding.itemProductNum.setVisibility(View.GONE);
        }
        if (itemHide.contains("产品条码")) {
            mBinding.itemProductBarCode.setVisibility(View.GONE);
        }
        if (itemHide.contains("外机条码")) {
            mBinding.itemExternalBarCode.setVisibility(View.GONE);
        }
        if (itemHide.contains("客户类型")) {
            mBinding.itemCustomerType.setVisibility(View.GONE);
        }
        if (itemHide.contains("购买商场")) {
            mBinding.itemPurchaseMarket.setVisibility(View.GONE);
        }
        if (itemHide.contains("购买时间")) {
            mBinding.itemPurchaseTime.setVisibility(View.GONE);
        }
    }

    /**
     * 开始扫码
     */
    private void startScanCode(int select) {
        // Without a listener, selected is left unchanged and no scan starts.
        if (listener != null) {
            selected = select;
            listener.startInputForResult(selected, new Intent());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Brand, customer type and shop each set their code and request a list for the current
        // user's company; the answer arrives later in updateList, and update then reads it.
        if (id == R.id.item_product_brand) {
            selected = L_PROPERTY;
            presenter.getPropertyList(UserLocal.getInstance().getUser().getCompanyId());
        } else if (id == R.id.item_product_classify) {
            getProductClassify();
        } else if (id == R.id.item_product_model) {
            getProductModel();
        } else if (id == R.id.item_customer_type) {
            selected = C_CUSTYPE;
            presenter.getCustomerType(UserLocal.getInstance().getUser().getCompanyId());
        } else if (id == R.id.item_purchase_market) {
            selected = R_SHOP;
            presenter.getStore(UserLocal.getInstance().getUser().getCompanyId());
        } else if (id == R.id.item_purchase_time) {
            selected = D_TIME;
            if (listener != null) {
                listener.startDialog(0);
            }
        }
    }

    /**
     * selected becomes L_TYPE even when no brand is chosen, in which case only a toast is shown.
     */
    private void getProductClassify() {
        selected = L_TYPE;
        Task task = mViewModel.getTask();
        boolean flag = checkProductBrand(task);
        if (flag) {
            presenter.getTypeList(UserLocal.getInstance().getUser().getCompanyId(),
                    task.getProductBrandId());
        }
    }

    /**
     * A model list needs both a brand and a classify, and both ids are sent to the presenter.
     */
    private void getProductModel() {
        selected = R_PRODUCT;
        Task task = mViewModel.getTask();
        boolean flag = checkProductBrand(task);
        if (flag) {
            flag = checkProductType(task);
            if (flag) {
                presenter.getProductTypeList(UserLocal.getInstance().getUser().getCompanyId(),
                        task.getProductBrandId(), task.getProductClassifyId());
            }
        }
    }

    /**
     * A brand counts as chosen if it has a name or a positive id. After update resets the classify
     * to "" and -1, this style of check fails, e.g. checkProductType on name "" with id -1 shows
     * its toast.
     */
    private boolean checkProductBrand(Task task) {
        String str = task.getProductBrand();
        int id = task.getProductBrandId();
        if (TextUtils.isEmpty(str) && id <= 0) {
            showToast(R.string.tips_selector_product_brand);
            return false;
        }
        return true;
    }

    private boolean checkProductType(Task task) {
        String str = task.getProductClassify();
        int id = task.getProductClassifyId();
        if (TextUtils.isEmpty(str) && id <= 0) {
            showToast(R.string.tips_selector_product_classify);
            return false;
        }
        return true;
    }

    @Override
    public void update() {
        // getChange() is cast to String for the text results (scan, manual input, date); the list
        // cases use getPos() into tempList instead.
        if (listener == null) return;
        String str = (String) listener.getChange();
        switch (selected) {
            // The entry's value is parsed as an int id. Classify and model depend on the brand, so
            // they are cleared in the presenter, the task and the view even when tempList is null.
            case L_PROPERTY:
                if (tempList != null) {
                    KeyValuePair kvp = tempList.get(listener.getPos());
                    String text = kvp.getText();
                    int val = Integer.parseInt(kvp.getValue());
                    mViewModel.task.setProductBrand(text);
                    mViewModel.task.setProductBrandId(val);
                    mBinding.itemProductBrand.setDesText(text);
                }
                presenter.clearProductClassify();
                mViewModel.task.setProductModelId(-1);
                mViewModel.task.setProductClassifyId(-1);
                mViewModel.task.setProductModel("");
                mViewModel.task.setProductClassify("");
                mBinding.itemProductClassify.setDesText("");
                mBinding.itemProductModel.setDesText("");
                break;
            // Picking a classify stores its name and id and then clears the model, which depends
            // on it.
            case L_TYPE:
                if (tempList != null) {
                    KeyValuePair kvp = tempList.get(listener.getPos());
                    String text = kvp.getText();
                    int val = Integer.parseInt(kvp.getValue());
                    mViewModel.task.setProductClassify(text);
                    mViewModel.task.setProductClassifyId(val);
                    mBinding.itemProductClassify.setDesText(text);
                }
                presenter.clearProductModel();
                mViewModel.task.setProductModel("");
                mViewModel.task.setProductModelId(-1);
                mBinding.itemProductModel.setDesText("");
                break;
            case R_PRODUCT:
                if (tempList != null) {
                    KeyValuePair kvp = tempList.get(listener.getPos());
                    String pro = kvp.getText();
                    int val = Integer.parseInt(kvp.getValue());
                    // An entry with value 0 and this text switches selected to R_PRODUCT1 and asks
                    // the host for text input, prefilled with the current model and limited to
                    // 100. The typed text later returns through update under R_PRODUCT1.
                    if (val == 0 && pro.equals("手动输入")) {
                        selected = R_PRODUCT1;
                        Intent intent = new Intent();
                        intent.putExtra("inputBefore", mBinding.itemProductModel.getDesText());
                        intent.putExtra("inputContent", "产品型号");
                        intent.putExtra("inputMax", 100);
                        intent.putExtra("inputRegex", "[^\\w\\W]");
                        if (listener != null) {
                            listener.startInputForResult(R_PRODUCT1, intent);
                        }
                    } else {
                        mViewModel.task.setProductModel(pro);
                        mViewModel.task.setProductModelId(val);
                        mBinding.itemProductModel.setDesText(pro);
                    }
                }
                break;
            case R_SCREEN:
                // Scan results only reach the view here; save copies them into the task.
                mBinding.itemScreenModel.setDesText(str);
                break;
            case S_PCODE1:
                mBinding.itemProductBarCode.setDesText(str);
                break;
            case S_OCODE1:
                mBinding.itemExternalBarCode.setDesText(str);
                break;
            case C_CUSTYPE:
                // Only the chosen text is shown; save writes it into the task as the customer
                // type.
                KeyValuePair kvp = tempList.get(listener.getPos());
                mBinding.itemCustomerType.setDesText(kvp.getText());
                break;
            case R_SHOP:
                // Position 0 of the store list acts as a manual-entry choice and opens a text
                // input limited to 300 under R_SHOP1; any other position shows that entry's text.
                if (tempList == null) return;
                if (listener.getPos() == 0) {
                    selected = R_SHOP1;
                    Intent intent = new Intent();
                    intent.putExtra("inputBefore", mBinding.itemPurchaseMarket.getDesText());
                    intent.putExtra("inputContent", CommonUtils.getCustomName(mActivity, "购买商场"));
                    intent.putExtra("inputMax", 300);
                    intent.putExtra("inputRegex", "[^\u4E00-\u9FA5A-Za-z0-9-_\\n\\t\\s]");
                    if (listener != null) {
                        listener.startInputForResult(R_SHOP1, intent);
                    }
                } else {
                    kvp = tempList.get(listener.getPos());
                    mBinding.itemPurchaseMarket.setDesText(kvp.getText());
                }
                break;
            case R_PRODUCT1:
                // A typed model has no list entry, so its id is set to -1 while its name is kept.
                mViewModel.task.setProductModel(str);
                mViewModel.task.setProductModelId(-1);
                mBinding.itemProductModel.setDesText(str);
                break;
            case R_SHOP1:
                mBinding.itemPurchaseMarket.setDesText(str);
                break;
            case D_TIME:
                // The dialog's date text is shown as is, and save parses it with
                // DateUtils.parseDate.
                mBinding.itemPurchaseTime.setDesText(str);
                break;
        }
    }

    @Override
    public boolean save(Task task) {
        String s1 = mBinding.itemScreenModel.getDesText();
        String s2 = mBinding.itemProductNum.getDesText();
        String s3 = mBinding.itemProductBarCode.getDesText();
        String s4 = mBinding.itemExternalBarCode.getDesText();
        String s5 = mBinding.itemCustomerType.getDesText();
        String s6 = mBinding.itemPurchaseMarket.getDesText();
        String s7 = mBinding.itemPurchaseTime.getDesText();
        List<KeyValuePair> list = new ArrayList<>();
        list.add(new KeyValuePair(s2, "请填写产品数量"));
        CheckInputUtil input = new CheckInputUtil();
        boolean empty = input.isEmpty(list, mActivity);
        if (empty) return false;
        task.setScreenType(s1);
        // Integer.parseInt throws NumberFormatException if the count text is not a whole number,
        // for example "2.5".
        task.setProductCount(Integer.parseInt(s2));
        task.setBarCode(s3);
        task.setBarCode2(s4);
        task.setCustomType(s5);
        task.setBuyAddress(s6);
        task.setBuyTime(DateUtils.parseDate(s7));
        return true;
    }

    @Override
    public void updateList(List<KeyValuePair> data, boolean isProvince) {
        if (data == null) {
            showToast("网络不给力，请稍后再试！");
            return;
        }
        if (data.size() == 0) {
            showToast("暂时没有数据哦！");
            return;
        }
        tempList = data;
        if (listener != null) {
            // isProvince is passed through unchanged to the host's list display.
            listener.startList(data, isProvince);
        }
    }

    @Override
    protected Class<TaskEditVM> getViewModelClass() {
        return TaskEditVM.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pager_edit2;
    }

}
