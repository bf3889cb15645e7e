/*
 * Drives the second page of a declaration form, where the user picks a product brand, class and
 * model, enters a quantity, product and outer-box barcodes, a customer type, a store and a
 * purchase time. A row click records the field being edited in the static selected code and asks
 * the presenter for choices, or asks the host activity for a date dialog. A list that arrives in
 * updateList is kept in tempList and shown by the host; update then reads the host's picked
 * position or returned value and writes it to that row, sometimes opening an input or scan screen
 * first. save reads the rows back into a DeclarePage2Data, and restore refills customer type and
 * store.
 */
package com.jalvilio.wkApp.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseFragment;
import com.jalvilio.wkApp.data.bean.BuyerData;
import com.jalvilio.wkApp.data.bean.DeclarePage2Data;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IDeclarePageView;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.presenter.DeclarePagesPresenter;
import com.jalvilio.wkApp.utils.CheckInputUtil;
import com.jalvilio.wkApp.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The host activity is reached through ChangeContentListener; pick results only come back when the
 * activity implements it, since listener stays null otherwise.
 */
public class DeclarePage2Fragment extends BaseFragment implements IDeclarePageView, View.OnClickListener, SaveDataListener {
    /**
     * Set only by restore, which reads customer type and store from it; save builds its own local
     * object.
     */
    private DeclarePage2Data data = null;
    //所选产品种类
    private KeyValuePair selectedBreed;
    //所选产品类别
    private KeyValuePair selectedType;
    //所选产品型号
    private KeyValuePair selectedproductType;
    //所选客商类型
    private KeyValuePair selectedCustomeType;
    //所选商场
    private KeyValuePair selectedStroe;
    /**
     * Row views act as click targets; the matching _tv views show the current value or a
     * placeholder.
     */
    private TableRow declare2_property_tr;
    private TableRow declare2_type_tr;
    private TableRow declare2_product_tr;
    private TableRow declare2_num_tr;
    private TableRow declare2_pcode_tr;
    private TableRow declare2_ocode_tr;
    private TableRow declare2_customerType_tr;
    private TableRow declare2_shop_tr;
    private TableRow declare2_time_tr;
    private TextView declare2_property_tv;
    private TextView declare2_type_tv;
    private TextView declare2_customerType_tv;
    private TextView declare2_product_tv;
    private TextView declare2_num_tv;
    private TextView declare2_pcode_tv;
    private TextView declare2_ocode_tv;
    private TextView declare2_shop_tv;
    private TextView declare2_time_tv;
    /**
     * Label views whose layout text is passed through CommonUtils.getCustomName in initViews
     * before display.
     */
    private TextView declare2_pcode_text;
    private TextView declare2_ocode_text;
    private TextView declare2_shop_text;
    private TextView declare2_customerType_text;
    /**
     * Null when the attached activity does not implement ChangeContentListener; every pick result
     * and screen launch goes through it.
     */
    private ChangeContentListener listener;

    /**
     * Static, so one value is shared by every instance of this fragment. onClick sets it to a row
     * code, and update may switch it to a follow-up code before launching an input screen, so the
     * next update knows which field the returned value belongs to.
     */
    public static int selected = -1;
    /**
     * Row codes written to selected by onClick; each has its own branch in update.
     */
    public static final int L_PROPERTY = 11;//产品品牌
    public static final int L_TYPE = 12;//产品类别
    public static final int R_PRODUCT = 13;//产品型号
    public static final int R_NUM = 14;//产品数量
    public static final int S_PCODE = 15;//产品条码
    public static final int S_OCODE = 16;//外箱条码
    public static final int R_SHOP = 17;//商场
    public static final int D_TIME = 22;//购买时间
    /**
     * Follow-up codes: set inside update when a pick leads to a scan or manual input screen, and
     * also passed as the request code to startInputForResult.
     */
    public static final int S_PCODE1 = 23;//跳转输入界面条码扫描界面
    public static final int S_PCODE2 = 24;//跳转输入界面条码输入界面
    public static final int S_OCODE1 = 25;//跳转输入界面外箱条码扫描界面
    public static final int S_OCODE2 = 26;//跳转输入界面外箱条码输入界面
    public static final int R_SHOP1 = 27;//跳转输入界面商场
    public static final int R_SHOP2 = 28;
    public static final int R_PRODUCT1 = 29;//手动输入界面产品型号
    public static final int R_PRODUCT2 = 30;//手动输入界面产品型号

    public static final int C_CUSTYPE = 31;//客商类型

    /**
     * The last non-empty list received in updateList; update indexes it with the host's picked
     * position, so it must belong to the same row as selected.
     */
    private List<KeyValuePair> tempList;
    private DeclarePagesPresenter presenter;
    /**
     * Held weakly, so click handlers return early when the activity is gone instead of querying
     * the presenter.
     */
    private WeakReference<Activity> wact;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Cast only when the activity implements the interface, so a different host leaves
        // listener null rather than throwing.
        if (context instanceof ChangeContentListener) {
            listener = (ChangeContentListener) context;
        }
        wact = new WeakReference<>(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pager_declare2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than in onAttach; row clicks call presenter methods, so they depend
        // on this having run.
        presenter = new DeclarePagesPresenter(this, getActivity());
        initTime();
    }

    @Override
    public void initView() {

    }

    /**
     * Runs after the views are bound, so declare2_time_tv is already set by initViews.
     */
    private void initTime() {//如果有默认值在这里赋值
        // The placeholder doubles as the empty marker; save returns the time text as is, with no
        // placeholder check.
        declare2_time_tv.setText("请选择");
    }

    @Override
    protected void initViews(View view) {
        declare2_property_tr = (TableRow) view.findViewById(R.id.declare2_property_tr);
        declare2_type_tr = (TableRow) view.findViewById(R.id.declare2_type_tr);
        declare2_product_tr = (TableRow) view.findViewById(R.id.declare2_product_tr);
        declare2_num_tr = (TableRow) view.findViewById(R.id.declare2_num_tr);
        declare2_pcode_tr = (TableRow) view.findViewById(R.id.declare2_pcode_tr);
        declare2_ocode_tr = (TableRow) view.findViewById(R.id.declare2_ocode_tr);
        declare2_customerType_tr = (TableRow) view.findViewById(R.id.declare2_customerType_tr);
        declare2_shop_tr = (TableRow) view.findViewById(R.id.declare2_shop_tr);
        declare2_time_tr = (TableRow) view.findViewById(R.id.declare2_time_tr);

        declare2_property_tv = (TextView) view.findViewById(R.id.declare2_property_tv);
        declare2_type_tv = (TextView) view.findViewById(R.id.declare2_type_tv);
        declare2_customerType_tv = (TextView) view.findViewById(R.id.declare2_customerType_tv);
        declare2_product_tv = (TextView) view.findViewById(R.id.declare2_product_tv);
        declare2_num_tv = (TextView) view.findViewById(R.id.declare2_num_tv);
        declare2_pcode_tv = (TextView) view.findViewById(R.id.declare2_pcode_tv);
        declare2_ocode_tv = (TextView) view.findViewById(R.id.declare2_ocode_tv);
        declare2_shop_tv = (TextView) view.findViewById(R.id.declare2_shop_tv);
        declare2_time_tv = (TextView) view.findViewById(R.id.declare2_time_tv);

        declare2_customerType_text = (TextView) view.findViewById(R.id.declare2_customerType_text);
        // Replaces each label's layout text with whatever CommonUtils.getCustomName returns for
        // it, so labels can differ from the layout; it needs the activity from wact, so onAttach
        // must already have run.
        declare2_customerType_text.setText(CommonUtils.getCustomName(wact.get(), declare2_customerType_text.getText().toString()));//客商类型|
        declare2_shop_text = (TextView) view.findViewById(R.id.declare2_shop_text);
        declare2_shop_text.setText(CommonUtils.getCustomName(wact.get(), declare2_shop_text.getText().toString()));//购买商场|
        declare2_pcode_text = (TextView) view.findViewById(R.id.declare2_pcode_text);
        declare2_pcode_text.setText(CommonUtils.getCustomName(wact.get(), declare2_pcode_text.getText().toString()));//产品条码|
        declare2_ocode_text = (TextView) view.findViewById(R.id.declare2_ocode_text);
        declare2_ocode_text.setText(CommonUtils.getCustomName(wact.get(), declare2_ocode_text.getText().toString()));//产品外箱条码|

        // Listeners are attached only after all rows are bound.
        addListener();
    }

    @Override
    public void addListener() {
        declare2_property_tr.setOnClickListener(this);
        declare2_type_tr.setOnClickListener(this);
        declare2_product_tr.setOnClickListener(this);
        declare2_num_tr.setOnClickListener(this);
        declare2_pcode_tr.setOnClickListener(this);
        declare2_ocode_tr.setOnClickListener(this);
        declare2_customerType_tr.setOnClickListener(this);//客商类型|
        declare2_shop_tr.setOnClickListener(this);
        declare2_time_tr.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case only requests data or opens a dialog; the chosen value is written later by
        // update.
        switch (view.getId()) {
            case R.id.declare2_property_tr://请选择产品品牌
                selected = L_PROPERTY;
                // selected is set before this check, so it still changes even when the request is
                // skipped.
                if (wact.get() == null) return;
                presenter.getPropertyList(UserLocal.getInstance().getUser().getCompanyId());
                break;
            case R.id.declare2_type_tr://请选择产品类别
                selected = L_TYPE;
                if (wact.get() == null) return;
                // Class choices depend on the brand value, so without a brand the user gets a
                // toast and no request is made.
                if (selectedBreed == null) {
                    showToast(R.string.tips_selector_product_brand);//请先选择产品品牌

                    return;
                }
                // Example: brand KeyValuePair with value "7" asks for classes of the current
                // user's company under brand "7".
                presenter.getTypeList(UserLocal.getInstance().getUser().getCompanyId(), selectedBreed.getValue());
                break;
            case R.id.declare2_product_tr://请选择产品型号
                selected = R_PRODUCT;
                if (wact.get() == null) return;
                // Model needs both brand and class values, checked in that order so the brand
                // message comes first.
                if (selectedBreed == null) {
                    showToast(R.string.tips_selector_product_brand);//请先选择产品品牌
                    return;
                }
                if (selectedType == null) {
                    showToast(R.string.tips_selector_product_classify);//请先选择产品类别

                    return;
                }
                presenter.getProductTypeList(UserLocal.getInstance().getUser().getCompanyId(), selectedBreed.getValue(), selectedType.getValue());
                break;
            case R.id.declare2_ocode_tr://请选择外箱条码
                // Both barcode rows fetch the same choice list; the row code in selected is what
                // later tells update which field to fill.
                selected = S_OCODE;
                presenter.getCodeList();
                break;
            case R.id.declare2_pcode_tr://请选择产品条码
                selected = S_PCODE;
                presenter.getCodeList();
                break;
            case R.id.declare2_shop_tr://请选择购买商场
                selected = R_SHOP;
                if (wact.get() == null) return;
                presenter.getStore(UserLocal.getInstance().getUser().getCompanyId());
                break;
            case R.id.declare2_customerType_tr://客商类型|
                selected = C_CUSTYPE;
                if (wact.get() == null) return;
                presenter.getCustomerType(UserLocal.getInstance().getUser().getCompanyId());
                break;
            case R.id.declare2_time_tr://请选择购买日期
                // No list is fetched for the date; the host's dialog returns a String that update
                // writes in the D_TIME case.
                selected = D_TIME;
                if (listener != null)
                    listener.startDialog(0);
                break;
        }
    }

    @Override
    public void update() {
        super.update();
        // Read once up front and used by the branches that expect a typed, scanned or dated String
        // from the host.
        Object obj = listener != null ? listener.getChange() : null;
        switch (selected) {
            case L_PROPERTY:
                if (listener != null) {
                    // The host's picked position indexes tempList, the list last received in
                    // updateList.
                    selectedBreed = tempList.get(listener.getPos());
                    if (tempList != null)
                        declare2_property_tv.setText(selectedBreed.getText());
                }
                // Choosing a brand invalidates any earlier class and model, so both selections and
                // their labels go back to the placeholder.
                presenter.clearType(selectedBreed);
                selectedType = null;
                selectedproductType = null;
                declare2_type_tv.setText("请选择");
                declare2_product_tv.setText("请选择");
                break;
            case L_TYPE:
                if (listener != null) {
                    selectedType = tempList.get(listener.getPos());
                    if (tempList != null)
                        declare2_type_tv.setText(selectedType.getText());
                }
                // A new class keeps the brand but drops the model.
                presenter.clearProductType(selectedType);
                selectedproductType = null;
                declare2_product_tv.setText("请选择");
                break;
            case R_PRODUCT:
                if (listener != null) {
                    KeyValuePair picked = tempList.get(listener.getPos());
                    if (tempList != null) {
                        // An entry with value "0" and text "手动输入" acts as an option to type the
                        // model instead of choosing it from the list.
                        if (picked.getValue().equals("0") && picked.getText().equals("手动输入")) {
                            //进入手动输入界面
                            selected = R_PRODUCT1;//手动输入界面的产品型号
                            Intent intent = new Intent();
                            String temp = declare2_product_tv.getText().toString();
                            // The placeholder is turned into an empty prefill so the input screen
                            // starts blank instead of showing it.
                            intent.putExtra("inputBefore", temp.equals("请选择") ? "" : temp);
                            intent.putExtra("inputContent", "产品型号");//输入
                            intent.putExtra("inputMax", 100);//输入
                            intent.putExtra("inputRegex", "[^\\w\\W]");//输入
                            if (listener != null)
                                listener.startInputForResult(R_PRODUCT1, intent);//输入
                        } else {
                            // A normal list entry is stored with its own key and shown at once.
                            selectedproductType = picked;
                            declare2_product_tv.setText(selectedproductType.getText());
                        }
                    }
                }
                break;
            case R_NUM:
                // A non-String or missing value returns without touching the quantity text.
                if (obj != null && obj instanceof String)
                    declare2_num_tv.setText((String) obj);
                else
                    return;
                break;
            case S_PCODE://产品条码按钮
                if (listener != null) {
                    KeyValuePair keyValuePair = tempList.get(listener.getPos());
                    // The barcode choice list is read by value: "0" opens the scanner, "1" opens
                    // manual input, and any other value does nothing.
                    if (keyValuePair.getValue().equals("0")) {
                        // Scan results come back through update under S_PCODE1 and are written to
                        // the product barcode row.
                        selected = S_PCODE1;//扫描功能
                        Intent intent = new Intent();
                        if (listener != null)//进入扫码界面
                            listener.startInputForResult(S_PCODE1, intent);//扫码产品条码
                    } else if (keyValuePair.getValue().equals("1")) {
                        selected = S_PCODE2;//支持手动输入产品条码
                        Intent intent = new Intent();
                        String temp = declare2_pcode_tv.getText().toString();
                        // "扫码" is this row's placeholder; it is sent as an empty prefill, the same
                        // way save treats it.
                        intent.putExtra("inputBefore", temp.equals("扫码") ? "" : temp);
                        intent.putExtra("inputContent", "手动输入条码");//手动输入产品条码
                        intent.putExtra("inputMax", 100);//手动输入产品条码
                        intent.putExtra("inputRegex", "[^A-Za-z0-9-_/\\\\+\\-\\n\\t\\s]");//手动输入产品条码
                        if (listener != null)
                            listener.startInputForResult(S_PCODE2, intent);//手动输入产品条码
                    }
                }
                break;
            case S_OCODE:
                if (listener != null) {
                    // Same scan-or-type choice as the product barcode, but it fills the outer-box
                    // barcode row.
                    KeyValuePair keyValuePair = tempList.get(listener.getPos());
                    if (keyValuePair.getValue().equals("0")) {
                        selected = S_OCODE1;//扫描功能
                        Intent intent = new Intent();
                        if (listener != null)
                            listener.startInputForResult(S_OCODE1, intent);//扫描外箱条码
                    } else if (keyValuePair.getValue().equals("1")) {
                        selected = S_OCODE2;//支持手动输入外箱条码
                        Intent intent = new Intent();
                        String temp = declare2_ocode_tv.getText().toString();
                        intent.putExtra("inputBefore", temp.equals("扫码") ? "" : temp);
                        intent.putExtra("inputContent", "手动输入条码");//手动输入外箱条码
                        intent.putExtra("inputMax", 100);//手动输入外箱条码
                        intent.putExtra("inputRegex", "[^\\w\\W\\s]");//手动输入外箱条码
                        if (listener != null)
                            listener.startInputForResult(S_OCODE2, intent);//手动输入外箱条码
                    }
                }
                break;
            case R_SHOP://购买商场按钮
                if (listener != null) {
                    // The picked store is stored at once, even the "0" entry, so a cancelled
                    // manual input leaves that entry as the store.
                    selectedStroe = tempList.get(listener.getPos());
                    if (tempList != null) {
                        // Value "0" means the user types the store name; the input label goes
                        // through getCustomName like the row labels.
                        if (selectedStroe.getValue().equals("0")) {
                            selected = R_SHOP1;
                            String temp = declare2_shop_tv.getText().toString();
                            String shop = temp.equals("请选择") ? "" : temp;
                            Intent intent = new Intent();
                            intent.putExtra("inputBefore", shop);
                            intent.putExtra("inputContent", CommonUtils.getCustomName(wact.get(), "购买商场"));
                            intent.putExtra("inputMax", 100);
                            intent.putExtra("inputRegex", "[^\u4e00-\u9fa5A-Za-z0-9-_\\n\\t\\s]");
                            if (listener != null)
                                listener.startInputForResult(R_SHOP1, intent);
                        } else {
                            // A normal store entry is only shown here; selectedStroe was already
                            // set above.
                            declare2_shop_tv.setText(selectedStroe.getText());
                        }
                    }
                }
                break;
            case S_PCODE1://扫描产品条码
                if (obj != null && obj instanceof String) {
                    String result = (String) obj;
                    // An empty result puts back the "扫码" placeholder, which save later turns into
                    // an empty barcode.
                    declare2_pcode_tv.setText(result.length() > 0 ? result : "扫码");//产品条码
                } else
                    return;
                break;
            case S_PCODE2://手动输入产品条码
                if (obj != null && obj instanceof String) {
                    String result = (String) obj;
                    declare2_pcode_tv.setText(result.length() > 0 ? result : "扫码");//产品条码
                } else
                    return;
                break;
            case S_OCODE1://扫描产品外箱条码
                if (obj != null && obj instanceof String) {
                    String result = (String) obj;
                    declare2_ocode_tv.setText(result.length() > 0 ? result : "扫码");
                } else
                    return;
                break;
            case S_OCODE2://手动输入产品外箱条码
                if (obj != null && obj instanceof String) {
                    String result = (String) obj;
                    declare2_ocode_tv.setText(result.length() > 0 ? result : "扫码");
                } else
                    return;
                break;
            case R_SHOP1://手动输入购买商场
                if (obj != null && obj instanceof String) {
                    declare2_shop_tv.setText((String) obj);
                    // Typed stores get key "-1" because they come from no list; for example,
                    // typing "A" stores ("-1", "A").
                    selectedStroe = new KeyValuePair("-1", (String) obj);
                } else
                    return;
                break;
            case R_PRODUCT1://手动输入产品型号
                if (obj != null && obj instanceof String) {
                    declare2_product_tv.setText((String) obj);
                    // Typed models get key "-1", the same marker save uses when no model was
                    // chosen.
                    selectedproductType = new KeyValuePair("-1", (String) obj);
                } else
                    return;
                break;
            case D_TIME:
                if (obj != null && obj instanceof String)
                    declare2_time_tv.setText((String) obj);
                else
                    return;
                break;
            case C_CUSTYPE:
                //所选客商类型
                if (listener != null) {
                    // Customer type has no follow-up screen; the picked entry is stored and shown
                    // directly.
                    selectedCustomeType = tempList.get(listener.getPos());
                    if (tempList != null) {
                        declare2_customerType_tv.setText(selectedCustomeType.getText());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public PageDatas save() {
        // A new object on every call; the field data is not used here.
        DeclarePage2Data data = new DeclarePage2Data();
        String temp1 = declare2_property_tv.getText().toString();
        // Placeholder texts become empty strings, so only real choices count when checked below.
        String property = temp1.equals("请选择") ? "" : temp1;
        String temp2 = declare2_type_tv.getText().toString();
        String type = temp2.equals("请选择") ? "" : temp2;
        String temp3 = declare2_product_tv.getText().toString();
        String product = temp3.equals("请选择") ? "" : temp3;
        String num = declare2_num_tv.getText().toString();
        String temp5 = declare2_pcode_tv.getText().toString();
        // Barcodes use "扫码" as their placeholder and are optional; they are not in the checked
        // list.
        String pcode = temp5.equals("扫码") ? "" : temp5;//产品条码
        String temp6 = declare2_ocode_tv.getText().toString();
        String ocode = temp6.equals("扫码") ? "" : temp6;//外箱条码

        String temp8 = declare2_customerType_tv.getText().toString();//客商类型
        String customerType = temp8.equals("请选择") ? "" : temp8;//客商类型
        // An unset customer type always saves as ("-1", ""), even if an earlier pick is still
        // held.
        if (customerType.equals("")) {
            selectedCustomeType = new KeyValuePair("-1", "");//所选客商类型
        }

        String temp9 = declare2_shop_tv.getText().toString();
        String shop = temp9.equals("请选择") ? "" : temp9;//商场
        String time = declare2_time_tv.getText().toString();
        // Only brand, class and quantity are required; each pair holds the value and the message
        // to show when it is empty.
        List<KeyValuePair> vList = new ArrayList<>();
        KeyValuePair v1 = new KeyValuePair(property, "请选择产品品牌");//产品品牌
        vList.add(v1);
        KeyValuePair v2 = new KeyValuePair(type, "请选择产品类别");//产品类别
        vList.add(v2);
        KeyValuePair v8 = new KeyValuePair(num, "请填写产品数量");//产品数量
        vList.add(v8);
        CheckInputUtil util = new CheckInputUtil();
        // Returns null when a required value is empty, so callers must treat null as "not ready to
        // save".
        if (util.isEmpty(vList, wact.get()))//空数据返回null
            return null;

        data.setBreed(selectedBreed);//品牌
        data.setClassify(selectedType);//类别
        // Model is optional; with none chosen it is saved as ("-1", "").
        if (selectedproductType == null) {
            selectedproductType = new KeyValuePair("-1", "");
        }
        data.setProductType(selectedproductType);//型号
        // parseInt runs on the raw row text; for example "3" becomes 3, and it relies on the
        // quantity row holding digits.
        data.setNum(Integer.parseInt(num));
        data.setProductCode(pcode);
        data.setModelCode(ocode);

        if (selectedCustomeType == null) {
            selectedCustomeType = new KeyValuePair("-1", "");
        }
        data.setCustomerType(selectedCustomeType);//所选客商类型
        // Store is optional like customer type and uses the same "-1" key with empty text when
        // none was picked.
        if (selectedStroe == null) {
            selectedStroe = new KeyValuePair("-1", "");
        }
        data.setStroe(selectedStroe);//商场
        // The time text is saved as shown, with no placeholder check, so an unset time saves as
        // "请选择".
        data.setBuyTime(time);
        return data;
    }

    @Override
    public void restore(PageDatas data) {
        // Each DeclarePage2Data passed in (a picked task) replaces the one held.
        if (data instanceof DeclarePage2Data)
            this.data = (DeclarePage2Data) data;
        // Reads from the held data even when the argument is of another type, so a
        // DeclarePage2Data must have been restored once before.
        selectedCustomeType = this.data.getCustomerType();//所选客商类型
        selectedStroe = this.data.getStroe();//所选商场
        // Only customer type and store are put back on screen; the other rows keep what they show.
        declare2_customerType_tv.setText(selectedCustomeType.getText());//客商类型
        declare2_shop_tv.setText(selectedStroe.getText());//商场
    }

    @Override
    public void updateList(List<KeyValuePair> list) {
        // null is taken as a failed request and an empty list as no data; both show a toast and
        // keep the previous tempList.
        if (list == null) {
            Toast.makeText(wact.get(), "网络不给力，请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        } else if (list.size() == 0) {
            Toast.makeText(wact.get(), "暂时没数据哦！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept so that update can map the host's picked position back to a KeyValuePair.
        tempList = list;
        // The list is handed to the host to display; the user's pick returns later through update.
        if (listener != null)
            listener.startList(list, false);
    }

    /**
     * Part of IDeclarePageView; buyer data plays no role on this page.
     */
    @Override
    public void setBuyerData(BuyerData data) {

    }

}
