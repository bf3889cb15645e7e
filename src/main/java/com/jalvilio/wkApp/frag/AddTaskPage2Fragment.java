/*
 * Shows and collects the second page of an add-task form: product brand, category, model,
 * quantity, two codes, customer type, store and purchase time. Tapping a row records which field
 * is being edited in the static `selected`, then either asks the presenter for options or asks the
 * host activity for a dialog. updateList, part of the view interface this fragment passes to the
 * presenter, keeps the options in tempList and asks the host to show them. When the host later
 * calls update(), the branch for `selected` reads the chosen position or returned value from the
 * listener and writes it into the views and selected* fields, sometimes moving `selected` to a
 * follow-up code and starting an input screen. restore() caches earlier page data that initView()
 * reloads, and save() turns the views and selections back into an AddTaskPage2Data, or returns
 * null when a required field is empty.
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
import com.jalvilio.wkApp.data.bean.AddTaskPage2Data;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.presenter.AddTaskPagesPresenter;
import com.jalvilio.wkApp.utils.CheckInputUtil;
import com.jalvilio.wkApp.utils.CommonUtils;
import com.jalvilio.wkApp.iview.IAddTaskPageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddTaskPage2Fragment extends BaseFragment
        implements IAddTaskPageView, View.OnClickListener, SaveDataListener {
    /**
     * Each tappable TableRow is paired with a TextView showing the current value; these TextViews
     * are also the form's state, since save() reads their text back.
     */
    private TableRow declare2_property_tr;
    private TextView declare2_property_tv;
    private TableRow declare2_type_tr;
    private TextView declare2_type_tv;
    private TableRow declare2_product_tr;
    private TextView declare2_product_tv;
    private TableRow declare2_num_tr;
    private TextView declare2_num_tv;
    private TableRow declare2_pcode_tr;
    private TextView declare2_pcode_tv;
    private TableRow declare2_ocode_tr;
    private TextView declare2_ocode_tv;
    private TableRow declare2_customerType_tr;
    private TextView declare2_customerType_tv;
    private TableRow declare2_shop_tr;
    private TextView declare2_shop_tv;
    private TableRow declare2_time_tr;
    private TextView declare2_time_tv;
    /**
     * Label views whose layout text is replaced by CommonUtils.getCustomName in initViews.
     */
    private TextView declare2_shop_text;
    /**
     * Held weakly; click handlers return early once it is cleared, and it supplies the context for
     * toasts and the empty-field check in save().
     */
    private WeakReference<Activity> wact;
    private TextView declare2_pcode_text;
    private TextView declare2_ocode_text;
    private TextView declare2_customerType_text;

    /**
     * Codes for the field being edited; they are stored in `selected` and matched in update().
     */
    public final static int L_PROPERTY=11;
    public final static int L_TYPE=12;
    public final static int R_PRODUCT=13;
    public final static int R_NUM=14;
    public final static int S_PCODE=15;
    public final static int S_OCODE=16;
    public final static int R_SHOP=17;
    public final static int D_TIME=22;
    /**
     * Follow-up codes set inside update(): S_PCODE1 and S_OCODE1 follow a scan choice, S_PCODE2
     * and S_OCODE2 a manual code entry, R_SHOP1 and R_PRODUCT1 a manual name entry; the ones
     * started through startInputForResult also serve as its request code.
     */
    public final static int S_PCODE1=23;
    public final static int S_PCODE2=24;
    public final static int S_OCODE1=25;
    public final static int S_OCODE2=26;
    public final static int R_SHOP1=27;
    public final static int R_SHOP2=28;
    public final static int R_PRODUCT1=29;
    public final static int R_PRODUCT2=30;

    public final static int C_CUSTYPE=31;

    private ChangeContentListener listener;
    /**
     * Static, so it is shared by every instance; -1 means nothing is being edited. onClick sets
     * it, and update() reads it and may replace it with a follow-up code.
     */
    public static int selected=-1;
    /**
     * Current selections. loadData2 fills them from restored data, update() replaces them, and
     * save() stores them in data, putting a ("-1","") pair in place of any null.
     */
    private KeyValuePair selectedBreed;
    private KeyValuePair selectedType;
    private KeyValuePair selectedproductType;
    private KeyValuePair selectedCustomeType;//自定义客户类型

    /**
     * Page data handed to restore(); save() reuses this same object, or creates it, and fills it.
     */
    private AddTaskPage2Data data=null;
    private KeyValuePair selectedStroe;
    /**
     * Last non-empty option list; update() indexes it with listener.getPos(), so a position must
     * refer to this list.
     */
    private List<KeyValuePair> tempList;
    private AddTaskPagesPresenter presenter;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is set only when the host implements ChangeContentListener; otherwise every
        // host call below is skipped.
        if(activity instanceof ChangeContentListener)
        {
            this.listener=(ChangeContentListener)activity;
        }
        this.wact=new WeakReference<Activity>(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pager_declare2;
    }

    /**
     * The presenter is created here, after the views exist. initTime() needs declare2_time_tv from
     * initViews(), and runs first so the restored purchase time that the presenter's initView()
     * shows is not overwritten.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTime();
        this.presenter=new AddTaskPagesPresenter(this,getActivity());
    }

    /**
     * 初始化时间
     */
    private void initTime()
    {
        // Placeholder text; save() maps it back to an empty string.
        declare2_time_tv.setText("请选择");
    }

    @Override
    protected void initViews(View view) {
        declare2_property_tr=(TableRow) view.findViewById(R.id.declare2_property_tr);
        declare2_type_tr=(TableRow) view.findViewById(R.id.declare2_type_tr);
        declare2_product_tr=(TableRow) view.findViewById(R.id.declare2_product_tr);
        declare2_num_tr=(TableRow) view.findViewById(R.id.declare2_num_tr);
        declare2_pcode_tr=(TableRow) view.findViewById(R.id.declare2_pcode_tr);
        declare2_ocode_tr=(TableRow) view.findViewById(R.id.declare2_ocode_tr);
        declare2_customerType_tr=view.findViewById(R.id.declare2_customerType_tr);
        declare2_shop_tr=(TableRow) view.findViewById(R.id.declare2_shop_tr);
        declare2_time_tr=(TableRow) view.findViewById(R.id.declare2_time_tr);


        declare2_property_tv=(TextView) view.findViewById(R.id.declare2_property_tv);
        declare2_type_tv=(TextView) view.findViewById(R.id.declare2_type_tv);
        declare2_customerType_tv=view.findViewById(R.id.declare2_customerType_tv);
        declare2_product_tv=(TextView) view.findViewById(R.id.declare2_product_tv);
        declare2_num_tv=(TextView) view.findViewById(R.id.declare2_num_tv);
        declare2_pcode_tv=(TextView) view.findViewById(R.id.declare2_pcode_tv);
        declare2_ocode_tv=(TextView) view.findViewById(R.id.declare2_ocode_tv);
        declare2_shop_tv=(TextView) view.findViewById(R.id.declare2_shop_tv);
        declare2_time_tv=(TextView) view.findViewById(R.id.declare2_time_tv);

        declare2_customerType_text=view.findViewById(R.id.declare2_customerType_text);
        // The label's text from the layout is passed to getCustomName, and the result replaces it.
        declare2_customerType_text.setText(CommonUtils.getCustomName(wact.get(),declare2_customerType_text.getText().toString()));
        declare2_shop_text=(TextView) view.findViewById(R.id.declare2_shop_text);
        declare2_shop_text.setText(CommonUtils.getCustomName(wact.get(),declare2_shop_text.getText().toString()));
        declare2_pcode_text=(TextView) view.findViewById(R.id.declare2_pcode_text);
        declare2_pcode_text.setText(CommonUtils.getCustomName(wact.get(),declare2_pcode_text.getText().toString()));
        declare2_ocode_text=(TextView) view.findViewById(R.id.declare2_ocode_text);
        declare2_ocode_text.setText(CommonUtils.getCustomName(wact.get(),declare2_ocode_text.getText().toString()));

    }

    @Override
    public void initView() {
        loadData2();
    }

    /**
     * 加载商品信息的数据
     */
    private void loadData2() {
        // Nothing was restored, so the views keep their layout and initTime defaults.
        if(data==null)
        {
            return;
        }

        // All five pairs and the code and time strings are dereferenced without checks, so
        // restored data must have every one of them set.
        selectedBreed=data.getBreed();
        selectedType=data.getClassify();
        selectedproductType=data.getProductType();
        selectedCustomeType=data.getCustomerType();
        selectedStroe=data.getStroe();

        declare2_property_tv.setText(selectedBreed.getText());//品牌
        declare2_type_tv.setText(selectedType.getText());//品名
        declare2_product_tv.setText(selectedproductType.getText());//产品型号
        declare2_customerType_tv.setText(selectedCustomeType.getText());
        declare2_shop_tv.setText(selectedStroe.getText());//购物商店

        String productCode=data.getProductCode();
        // An empty code shows the placeholder, which save() turns back into "", so an empty code
        // stays empty across save and restore.
        if(productCode.length()<=0)
        {
            productCode="扫码";
        }
        declare2_pcode_tv.setText(productCode);
        String modelCode=data.getModelCode();
        if(modelCode.length()<=0)
        {
            modelCode="扫码";
        }
        declare2_ocode_tv.setText(modelCode);
        declare2_num_tv.setText(String.valueOf(data.getNum()));
        String buyTime=data.getBuyTime();
        // An empty buy time leaves the placeholder set by initTime.
        if(buyTime.length()>0)
        {
            declare2_time_tv.setText(buyTime);
        }
    }

    @Override
    public void addListener() {
        // All nine rows share onClick, which tells them apart by view id.
        declare2_property_tr.setOnClickListener(this);

        declare2_type_tr.setOnClickListener(this);
        declare2_product_tr.setOnClickListener(this);
        declare2_num_tr.setOnClickListener(this);
        declare2_pcode_tr.setOnClickListener(this);
        declare2_ocode_tr.setOnClickListener(this);

        declare2_customerType_tr.setOnClickListener(this);
        declare2_shop_tr.setOnClickListener(this);
        declare2_time_tr.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case stores its code in `selected` before any early return, so a later update()
        // knows where the result belongs.
        switch(v.getId())
        {
            case R.id.declare2_property_tr:
                selected=L_PROPERTY;
                if(wact.get()==null)
                {
                    return;
                }
                this.presenter.getPropertyList(UserLocal.getInstance().getUser().getCompanyId());
                break;
                case R.id.declare2_type_tr:
                    selected=L_TYPE;
                    if(wact.get()==null)
                    {
                        return;
                    }

                    // The lists cascade: the category list needs the chosen brand's value, and the
                    // model list needs both brand and category.
                    if(selectedBreed==null)//检测是否有选择产品品牌，未选择不允许下拉查询
                    {
                        showToast(R.string.tips_selector_product_brand);
                        return;
                    }

                    this.presenter.getTypeList(UserLocal.getInstance().getUser().getCompanyId(),selectedBreed.getValue());
                    break;
                case R.id.declare2_product_tr:
                    selected=R_PRODUCT;
                    if(wact.get()==null)
                    {
                        return;
                    }

                    if(selectedBreed==null)//检测是否有选择产品品牌，未选择不允许下拉查询
                    {
                        showToast(R.string.tips_selector_product_brand);
                        return;
                    }

                    if(selectedType==null)//检测是否有选择产品品名，未选择不允许下拉查询
                    {
                        showToast(R.string.tips_selector_product_classify);
                        return;
                    }

                    this.presenter.getProductTypeList(UserLocal.getInstance().getUser().getCompanyId(),selectedBreed.getValue(),selectedType.getValue());
                    break;
                case R.id.declare2_pcode_tr:
                    // Both code rows ask for the same code list; only `selected` tells update()
                    // which row the choice belongs to.
                    selected=S_PCODE;
                    this.presenter.getCodeList();
                    break;
                case R.id.declare2_ocode_tr:
                    selected=S_OCODE;
                    this.presenter.getCodeList();
                    break;

                case R.id.declare2_customerType_tr:
                    selected=C_CUSTYPE;
                    if(wact.get()==null)
                    {
                        return;
                    }
                    this.presenter.getCustomerType(UserLocal.getInstance().getUser().getCompanyId());
                    break;
                case R.id.declare2_shop_tr:
                    selected=R_SHOP;
                    if(wact.get()==null)
                    {
                        return;
                    }
                    this.presenter.getStore(UserLocal.getInstance().getUser().getCompanyId());
                    break;
                case R.id.declare2_time_tr:
                    // The time comes from host dialog 0, and its result reaches update() through
                    // listener.getChange().
                    selected=D_TIME;
                    if(listener!=null)
                    {
                        listener.startDialog(0);
                    }
                    break;
        }
    }

    @Override
    public void update() {
        // The host's pending result is fetched once, before the switch, and only the branches that
        // take a typed or picked value use it.
        super.update();
        Object object=null;
        if(listener!=null)
        {
            object=listener.getChange();
        }
        switch(selected)
        {
            // A new brand makes the category and model invalid, so both are cleared in state and
            // text, and clearType is given the new brand.
            case L_PROPERTY:
                if(listener!=null)
                {
                    selectedBreed=tempList.get(listener.getPos());
                    if(tempList!=null) {
                        declare2_property_tv.setText(selectedBreed.getText());//品牌
                    }
                }
                presenter.clearType(selectedBreed);
                selectedType=null;
                selectedproductType=null;
                declare2_type_tv.setText("请选择");//品名
                declare2_product_tv.setText("请选择");//产品型号
                break;
            // A new category clears only the model, and clearProductType is given the new
            // category.
            case L_TYPE:
                if(listener!=null)
                {
                    selectedType=tempList.get(listener.getPos());
                    if(tempList!=null) {
                        declare2_type_tv.setText(selectedType.getText());//品名
                    }
                }
                presenter.clearProductType(selectedType);
                selectedproductType=null;
                declare2_product_tv.setText("请选择");//产品型号
                break;
            case R_PRODUCT:
                if(listener!=null)
                {
                    KeyValuePair picked=tempList.get(listener.getPos());
                    if(tempList!=null) {
                        // Only an option with value "0" and text "手动输入" starts manual entry; the
                        // input screen gets the current text (empty when it is the placeholder), a
                        // label, a maximum length of 100 and a regex, and the typed text comes
                        // back in a later update() under R_PRODUCT1.
                        if(picked.getValue().equals("0") && picked.getText().equals("手动输入"))
                        {
                            selected=R_PRODUCT1;
                                String patternS="[^\\w\\W]";
                                String before=declare2_product_tv.getText().toString();
                                Intent intent = new Intent();
                                intent.putExtra("inputBefore", before.equals("请选择")?"":before);
                                intent.putExtra("inputContent","产品型号");
                                intent.putExtra("inputMax",100);
                                intent.putExtra("inputRegex",patternS);
                            if(listener!=null)
                                listener.startInputForResult(R_PRODUCT1,intent);
                        }else
                        {
                            selectedproductType=picked;
                            declare2_product_tv.setText(selectedproductType.getText());//产品型号
                        }
                    }
                }
                break;
            case R_NUM:
                // A non-String or missing result is ignored and the field keeps its text.
                if(object==null||!(object instanceof String))
                {
                    return;
                }
                declare2_num_tv.setText((String)object);
                break;
            case S_PCODE:
                if(listener!=null)
                {
                    KeyValuePair search=tempList.get(listener.getPos());
                    // Value "0" starts an input screen with an empty intent under S_PCODE1; value
                    // "1" starts manual entry with the current code prefilled; any other value
                    // changes nothing.
                    if(search.getValue().equals("0"))//扫码条形码
                    {
                        selected=S_PCODE1;
                        Intent intent = new Intent();
                        if(listener!=null)
                            listener.startInputForResult(S_PCODE1,intent);
                    }else if(search.getValue().equals("1")){
                        selected=S_PCODE2;
                        String patternS="[^A-Za-z0-9-_/\\\\+\\-\\n\\t\\s]";
                        String before=declare2_pcode_tv.getText().toString();
                        Intent intent = new Intent();
                        intent.putExtra("inputBefore", before.equals("扫码")?"":before);
                        intent.putExtra("inputContent","手动输入条码");
                        intent.putExtra("inputMax",100);
                        intent.putExtra("inputRegex",patternS);
                        if(listener!=null)
                            listener.startInputForResult(S_PCODE2,intent);
                    }
                }
                break;
            case S_PCODE1:
                if(object==null||!(object instanceof String))
                {
                    return;
                }
                // An empty result puts back the placeholder, so save() yields "" rather than an
                // empty visible field.
                if(((String)object).length()<=0)
                {
                    declare2_pcode_tv.setText("扫码");
                }else {
                    declare2_pcode_tv.setText((String) object);
                }
                break;
            case S_PCODE2:
                if(object==null||!(object instanceof String))
                {
                    return;
                }
                if(((String)object).length()<=0)
                {
                    declare2_pcode_tv.setText("扫码");
                }else {
                    declare2_pcode_tv.setText((String) object);
                }
                break;
            case S_OCODE:
                if(listener!=null)
                {
                    KeyValuePair search=tempList.get(listener.getPos());
                    // Same choice as for the product code, but the manual entry passes a different
                    // regex and its result comes back under S_OCODE2.
                    if(search.getValue().equals("0"))//扫码条形码
                    {
                        selected=S_OCODE1;
                        Intent intent = new Intent();
                        if(listener!=null)
                            listener.startInputForResult(S_OCODE1,intent);
                    }else if(search.getValue().equals("1")){
                        selected=S_OCODE2;
                        String patternS="[^\\w\\W\\s]";
                        String before=declare2_ocode_tv.getText().toString();
                        Intent intent = new Intent();
                        intent.putExtra("inputBefore", before.equals("扫码")?"":before);
                        intent.putExtra("inputContent","手动输入条码");
                        intent.putExtra("inputMax",100);
                        intent.putExtra("inputRegex",patternS);
                        if(listener!=null)
                            listener.startInputForResult(S_OCODE2,intent);
                    }
                }
                break;
            case S_OCODE1:
                if(object==null||!(object instanceof String))
                {
                    return;
                }
                if(((String)object).length()<=0)
                {
                    declare2_ocode_tv.setText("扫码");
                }else {
                    declare2_ocode_tv.setText((String) object);
                }
                break;
            case S_OCODE2:
                if(object==null||!(object instanceof String))
                {
                    return;
                }
                if(((String)object).length()<=0)
                {
                    declare2_ocode_tv.setText("扫码");
                }else {
                    declare2_ocode_tv.setText((String) object);
                }
                break;
            case R_SHOP:
                if(listener!=null)
                {
                    selectedStroe=tempList.get(listener.getPos());
                    if(tempList!=null) {
                        // A store with value "0" starts manual entry and is not shown; any other
                        // store is kept as the selected pair and its text is displayed.
                        if(selectedStroe.getValue().equals("0"))//手动输入
                        {
                            selected=R_SHOP1;
                            String patternS="[^\u4E00-\u9FA5A-Za-z0-9-_\\n\\t\\s]";
                            String before=declare2_shop_tv.getText().toString();
                            Intent intent = new Intent();
                            intent.putExtra("inputBefore", before.equals("请选择")?"":before);
                            intent.putExtra("inputContent", CommonUtils.getCustomName(getContext(),"购买商场"));
                            intent.putExtra("inputMax",100);
                            intent.putExtra("inputRegex",patternS);
                            if(listener!=null)
                                listener.startInputForResult(R_SHOP1,intent);
                        }else
                        {
                            declare2_shop_tv.setText(selectedStroe.getText());//购物商店
                        }
                    }
                }
                break;
            case R_SHOP1:
                if(object==null||!(object instanceof String))
                {
                    return;
                }
                declare2_shop_tv.setText((String)object);
                // A typed store becomes a pair with value "-1" and the typed text, e.g. typing "X"
                // stores ("-1","X").
                selectedStroe=new KeyValuePair("-1",(String) object);
                break;
            case R_PRODUCT1:
                if(object==null||!(object instanceof String))
                {
                    return;
                }
                declare2_product_tv.setText((String)object);
                // A typed model is stored the same way, as ("-1", typed text).
                selectedproductType=new KeyValuePair("-1",(String) object);
                break;
            case D_TIME:
                if(object==null||!(object instanceof String))
                {
                    return;
                }
                // The dialog's string is shown as-is, and save() returns it unchanged unless it is
                // the placeholder.
                declare2_time_tv.setText((String)object);
                break;
            case C_CUSTYPE:
                if(listener!=null)
                {
                    // The customer type is taken from tempList with no manual entry option.
                    selectedCustomeType = tempList.get(listener.getPos());
                    if (tempList != null) {
                        declare2_customerType_tv.setText(selectedCustomeType.getText());
                    }
                }
                break;
        }
    }

    @Override
    public PageDatas save() {
        // Each placeholder text is turned into "" before checking and storing.
        String property=declare2_property_tv.getText().toString();
        if(property.equals("请选择"))
            property="";

        String type=declare2_type_tv.getText().toString();
        if(type.equals("请选择"))
            type="";

        String product=declare2_product_tv.getText().toString();
        if(product.equals("请选择"))
            product="";

        String num=declare2_num_tv.getText().toString();

        String pcode=declare2_pcode_tv.getText().toString();
        if(pcode.equals("扫码"))
            pcode="";

        String ocode=declare2_ocode_tv.getText().toString();
        if(ocode.equals("扫码"))
            ocode="";

        String customerType=declare2_customerType_tv.getText().toString();
        // "--" also counts as no customer type, and an empty value replaces selectedCustomeType
        // with ("-1","") even if one was picked before.
        if(customerType.equals("请选择")||customerType.equals("--"))
            customerType="";
        if("".equals(customerType))
            selectedCustomeType =new KeyValuePair("-1","");


        String shop=declare2_shop_tv.getText().toString();
        if(shop.equals("请选择"))
            shop="";
        if(shop.equals("--"))
            customerType="";

        String time=declare2_time_tv.getText().toString();
        if(time.equals("请选择"))
            time="";

        // Each pair holds the value to check first and its prompt second; when isEmpty reports
        // true, save() returns null and data is not touched.
        List<KeyValuePair> nullList=new ArrayList<KeyValuePair>();
        nullList.add(new KeyValuePair(property,"请选择产品品牌"));
        nullList.add(new KeyValuePair(type,"请选择产品类别"));
        nullList.add(new KeyValuePair(num,"请填写产品数量"));
        CheckInputUtil u=new CheckInputUtil();
        if(u.isEmpty(nullList,wact.get()))
        {
            return null;
        }

        if(data==null)
        {
            data=new AddTaskPage2Data();
        }

        data.setBreed(selectedBreed);
        data.setClassify(selectedType);
        // A null selection is replaced by ("-1","") and kept in the field as well, so later saves
        // reuse that pair.
        if(selectedproductType!=null) {
            data.setProductType(selectedproductType);
        }else
        {
           selectedproductType = new KeyValuePair("-1","");
           data.setProductType(selectedproductType);
        }
        // num passed the empty check, but Integer.parseInt still throws NumberFormatException
        // unless the text is a whole number.
        data.setNum(Integer.parseInt(num));
        data.setProductCode(pcode);
        data.setModelCode(ocode);
        if(selectedCustomeType!=null)
        {
            data.setCustomerType(selectedCustomeType);
        }else
        {
            selectedCustomeType = new KeyValuePair("-1","");
            data.setCustomerType(selectedCustomeType);
        }
        if(selectedStroe!=null) {
            data.setStroe(selectedStroe);
        }else
        {
            selectedStroe = new KeyValuePair("-1","");
            data.setStroe(selectedStroe);
        }
        // The time is stored as "" when none was picked.
        data.setBuyTime(time);
        return data;
    }

    @Override
    public void restore(PageDatas data) {
        // Null or other page types are ignored.
        if(data==null||!(data instanceof AddTaskPage2Data))
        {
            return;
        }
        // Only the first restore is kept; once data is set, whether by restore or by save(), later
        // calls change nothing.
        if(this.data==null)
        {
            this.data=(AddTaskPage2Data) data;
        }
    }

    @Override
    public void updateList(List<KeyValuePair> list) {
        // A null list is reported as a network failure and an empty list as no data; neither
        // replaces tempList nor opens the list.
        if(list==null)
        {
            Toast.makeText(wact.get(),"网络不给力，请稍后再试！",Toast.LENGTH_SHORT).show();
            return;
        }

        if(list.size()==0)
        {
            Toast.makeText(wact.get(),"暂时没数据哦！",Toast.LENGTH_SHORT).show();
            return;
        }

        // The list is kept so that update() can map the picked position back to a pair.
        tempList=list;
        if(listener!=null) {
            listener.startList(list,false);
        }
    }
}
