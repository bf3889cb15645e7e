/*
 * Second page of a machine-information form, where the user picks a product brand, then a category
 * within that brand, then a model within both, and types a quantity. A row click stores a field
 * code in the static selected, then either asks MachinePagesPresenter for an option list or asks
 * the hosting ChangeContentListener to open a text-input screen. The presenter answers through
 * updateList, which keeps the list and hands it to the host for display. The host then calls
 * update, which reads the picked position or entered text and writes it into the field named by
 * selected. save validates the shown texts and packs the selections into a MachinePage2Data, while
 * restore and loadData refill the page from earlier data.
 */
package com.jalvilio.wkApp.frag;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseFragment;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.MachinePage2Data;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IMachinePageView;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.listener.SaveProductClassfyListener;
import com.jalvilio.wkApp.presenter.MachinePagesPresenter;
import com.jalvilio.wkApp.utils.CheckInputUtil;
import com.jalvilio.wkApp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 机器信息页面2：产品品牌、类别、型号、数量
 */
public class MachinePage2Fragment extends BaseFragment implements IMachinePageView, View.OnClickListener, SaveDataListener, SaveProductClassfyListener {

    /**
     * Field codes kept in selected and also passed as request codes to startInputForResult; the
     * values 11 to 16 do not overlap the 18 to 22 used by MachinePage3Fragment.
     */
    public static final int L_PROPERTY = 11;
    public static final int L_TYPE = 12;
    public static final int R_PRODUCT = 13;
    /**
     * Used after the user picks the "other" model, when the model is typed in by hand instead of
     * chosen from the list.
     */
    public static final int R_PRODUCT1 = 14;
    public static final int R_PRODUCT2 = 15;
    public static final int R_NUM = 16;

    /**
     * Set only when the hosting context implements ChangeContentListener; every use in this class
     * checks for null, so without a host the clicks that need it do nothing.
     */
    private ChangeContentListener listener;

    /**
     * Static, so all instances of this class share it; update relies on it still holding the code
     * from the last click (or from the switch to R_PRODUCT1) when the host calls back, and -1
     * falls through to default.
     */
    public static int selected = -1;

    private TableRow machine2_property_tr;//产品品牌
    private TableRow machine2_type_tr;//产品类别
    private TableRow machine2_product_tr;//产品型号
    private TableRow machine2_num_tr;//产品数量
    private TextView machine2_property_tv;//产品品牌
    private TextView machine2_type_tv;//产品类别
    private TextView machine2_product_tv;//产品型号
    private TextView machine2_num_tv;//产品数量

    private MachinePagesPresenter presenter;
    /**
     * Last non-empty list from updateList; update indexes it with the host's chosen position, so
     * it must be the list the host displayed.
     */
    private List<KeyValuePair> tempList;

    /***总的实体类***/
    private MachinePage2Data data;

    /**
     * Category lookups need the brand value, and model lookups need both the brand and category
     * values; save stores all three pairs as they are.
     */
    private KeyValuePair selectedBreed;//品牌
    private KeyValuePair selectedType;//类别
    private KeyValuePair selectedproductType;//具体类型

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChangeContentListener) {
            listener = (ChangeContentListener) context;
        }
    }

    @Override
    protected void initViews(View rootView) {

        machine2_property_tr = (TableRow) rootView.findViewById(R.id.machine2_property_tr);
        machine2_type_tr = (TableRow) rootView.findViewById(R.id.machine2_type_tr);
        machine2_product_tr = (TableRow) rootView.findViewById(R.id.machine2_product_tr);
        machine2_num_tr = (TableRow) rootView.findViewById(R.id.machine2_num_tr);
        machine2_property_tv = (TextView) rootView.findViewById(R.id.machine2_property_tv);
        machine2_type_tv = (TextView) rootView.findViewById(R.id.machine2_type_tv);
        machine2_product_tv = (TextView) rootView.findViewById(R.id.machine2_product_tv);
        machine2_num_tv = (TextView) rootView.findViewById(R.id.machine2_num_tv);
        TextView machine2_customerType_text = (TextView) rootView.findViewById(R.id.machine2_customerType_text);
        // Each label's layout text is passed through CommonUtils.getCustomName and replaced with
        // the result.
        machine2_customerType_text.setText(CommonUtils.getCustomName(mActivity, machine2_customerType_text.getText().toString()));
        TextView machine2_shop_text = (TextView) rootView.findViewById(R.id.machine2_shop_text);
        machine2_shop_text.setText(CommonUtils.getCustomName(mActivity, machine2_shop_text.getText().toString()));
        TextView machine2_pcode_text = (TextView) rootView.findViewById(R.id.machine2_pcode_text);
        machine2_pcode_text.setText(CommonUtils.getCustomName(mActivity, machine2_pcode_text.getText().toString()));
        TextView machine2_ocode_text = (TextView) rootView.findViewById(R.id.machine2_ocode_text);
        machine2_ocode_text.setText(CommonUtils.getCustomName(mActivity, machine2_ocode_text.getText().toString()));
        addListener();
    }

    @Override
    protected void initData() {
        // The presenter gets this fragment as its view, which is how fetched lists reach
        // updateList.
        presenter = new MachinePagesPresenter(this, mActivity);
    }

    private void addListener() {
        machine2_property_tr.setOnClickListener(this);
        machine2_type_tr.setOnClickListener(this);
        machine2_product_tr.setOnClickListener(this);
        machine2_num_tr.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.machine2_property_tr) {//产品品牌
            selected = L_PROPERTY;
            // The brand list is requested for the logged-in user's company; the result arrives
            // later through updateList.
            presenter.getPropertyList(UserLocal.getInstance().getUser().getCompanyId());
        } else if (id == R.id.machine2_type_tr) {//产品类别
            // selected is set before the brand check, so a rejected click still changes it.
            selected = L_TYPE;
            if (selectedBreed == null) {
                showToast(R.string.tips_selector_product_brand);
                return;
            }
            presenter.getTypeList(UserLocal.getInstance().getUser().getCompanyId(), selectedBreed.getValue());
        } else if (id == R.id.machine2_product_tr) {//产品型号
            selected = R_PRODUCT;
            if (selectedBreed == null) {
                showToast(R.string.tips_selector_product_brand);
                return;
            }
            if (selectedType == null) {
                showToast(R.string.tips_selector_product_classify);
                return;
            }
            presenter.getProductTypeList(UserLocal.getInstance().getUser().getCompanyId(), selectedBreed.getValue()
                    , selectedType.getValue());
        } else if (id == R.id.machine2_num_tr) {//数量
            selected = R_NUM;
            Intent intent = new Intent();
            // Input screen gets the current text, a title, an 8-character limit and a numeric
            // keyboard; the entered text returns through update under R_NUM.
            intent.putExtra("inputBefore", machine2_num_tv.getText());
            intent.putExtra("inputContent", "产品数量");
            intent.putExtra("inputMax", 8);
            intent.putExtra("inputType", InputType.TYPE_CLASS_NUMBER);
            if (listener != null) {
                listener.startInputForResult(R_NUM, intent);
            }
        }
    }

    @Override
    public void update() {
        super.update();
        // Text returned by an input screen; it stays null when there is no host.
        Object obj = null;
        if (listener != null) {
            obj = listener.getChange();
        }
        switch (selected) {
            case L_PROPERTY:
                if (listener != null && tempList != null) {
                    // getPos must be a valid index into tempList, which still holds the list most
                    // recently shown.
                    selectedBreed = tempList.get(listener.getPos());
                    machine2_property_tv.setText(selectedBreed.getText());
                }
                // Runs even if no item was taken; when presenter.clearType returns true, the
                // category and model selections are dropped and their texts reset to 请选择, so a
                // stale category cannot be saved with a new brand.
                if (presenter.clearType(selectedBreed)) {//清理后面的
                    selectedType = null;
                    selectedproductType = null;
                    machine2_type_tv.setText("请选择");
                    machine2_product_tv.setText("请选择");
                }
                break;
            case L_TYPE:
                if (listener != null && tempList != null) {
                    selectedType = tempList.get(listener.getPos());
                    machine2_type_tv.setText(selectedType.getText());
                }
                // Same clearing rule one level down, dropping only the model when the category
                // changes.
                if (presenter.clearProductType(selectedType)) {//清理后面的
                    selectedproductType = null;
                    machine2_product_tv.setText("请选择");
                }
                break;
            case R_PRODUCT:
                if (listener != null && tempList != null) {
                    KeyValuePair picked = tempList.get(listener.getPos());
                    // A value of "0" marks the "other" entry; it is not stored, but selected
                    // switches to R_PRODUCT1 and a free-text input opens with up to 100
                    // characters, prefilled with the current model unless it still shows 请选择.
                    if (picked.getValue().equals("0")) {//其他,自己输入
                        selected = R_PRODUCT1;
                        Intent intent = new Intent();
                        String temp = machine2_product_tv.getText().toString();
                        intent.putExtra("inputBefore", temp.equals("请选择") ? "" : temp);
                        intent.putExtra("inputContent", "产品型号");
                        intent.putExtra("inputMax", 100);
                        intent.putExtra("inputRegex", "[^\\w\\W]");
                        if (listener != null) {
                            listener.startInputForResult(R_PRODUCT1, intent);
                        }
                    } else {
                        selectedproductType = picked;
                        machine2_product_tv.setText(selectedproductType.getText());
                    }
                }
                break;
            case R_PRODUCT1:
                // A null or non-String result leaves the field unchanged.
                if (!(obj instanceof String)) {
                    break;
                }
                machine2_product_tv.setText((String) obj);
                // A typed model is stored with value "-1", so saveProductClassfy returns "-1" for
                // it.
                selectedproductType = new KeyValuePair("-1", (String) obj);
                break;
            case R_NUM:
                if (!(obj instanceof String)) {
                    break;
                }
                machine2_num_tv.setText((String) obj);
                break;
            default:
                break;
        }
    }

    @Override
    public PageDatas save() {
        // Reuses the restored or previously saved object if there is one.
        MachinePage2Data data = this.data == null ? new MachinePage2Data() : this.data;
        String property = machine2_property_tv.getText().toString();
        String type = machine2_type_tv.getText().toString();
        String product = machine2_product_tv.getText().toString();
        String num = machine2_num_tv.getText().toString();
        // The 请选择 placeholder counts as empty so the check below flags an unchosen field.
        property = property.equals("请选择") ? "" : property;
        type = type.equals("请选择") ? "" : type;
        product = product.equals("请选择") ? "" : product;
        // Each pair holds a field's text and the message for it, in the order brand, category,
        // model, quantity; when CheckInputUtil.isEmpty reports true, save returns null and stores
        // nothing.
        List<KeyValuePair> list = new ArrayList<>();
        list.add(new KeyValuePair(property, "请选择产品品牌"));
        list.add(new KeyValuePair(type, "请选择产品类别"));
        list.add(new KeyValuePair(product, "请填写产品型号"));
        list.add(new KeyValuePair(num, "请填写产品数量"));
        if (new CheckInputUtil().isEmpty(list, mActivity)) {
            return null;
        }
        // this.data is assigned only after the check passes.
        this.data = data;
        data.setBreed(selectedBreed);
        data.setClassify(selectedType);
        data.setProductType(selectedproductType);
        // Quantity text comes from the numeric input limited to 8 characters, so at most 99999999,
        // which fits in an int.
        data.setNum(Integer.parseInt(num));
        return data;
    }

    @Override
    public void restore(PageDatas data) {
        // Only the first MachinePage2Data is kept, and later calls do nothing once data is set;
        // other PageDatas types are ignored.
        if (data instanceof MachinePage2Data) {
            if (this.data == null) {
                this.data = (MachinePage2Data) data;
            }
        }
    }

    @Override
    protected void loadData() {
        if (data == null) {
            return;
        }
        // Expects the saved breed, classify and productType pairs to be present, since their texts
        // are read directly.
        selectedBreed = data.getBreed();
        selectedType = data.getClassify();
        selectedproductType = data.getProductType();
        machine2_property_tv.setText(selectedBreed.getText());//产品品牌
        machine2_type_tv.setText(selectedType.getText());//产品类别
        machine2_product_tv.setText(selectedproductType.getText());//产品型号
        machine2_num_tv.setText(String.valueOf(data.getNum()));//产品数量
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pager_machine2;
    }

    @Override
    public void updateList(List<KeyValuePair> tempList) {
        // A null list is reported as a network problem and an empty list as no data; in both cases
        // tempList keeps its previous list.
        if (tempList == null) {
            showToast("网络不给力，请稍后再试！");
            return;
        }
        if (tempList.size() == 0) {
            showToast("暂时没有数据哦！");
            return;
        }
        this.tempList = tempList;
        if (listener != null) {
            listener.startList(tempList, false);
        }
    }

    @Override
    public String saveProductClassfy() {
        // Returns the chosen model's value, "-1" for a typed model, or null before any model is
        // set.
        return selectedproductType == null ? null : selectedproductType.getValue();
    }
}
