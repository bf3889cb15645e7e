/*
 * Builds an add-product dialog with three linked pickers: a brand spinner, a category spinner that
 * depends on the brand, and a type field with autocomplete that depends on both. Each list is
 * loaded by DataListDao on a new thread, sent as a JSON string inside a Message, and bound by
 * MyHandler on the thread that created the dialog. Binding the brand list starts the category
 * load, and choosing a category starts the type load. Saved brand and category ids from ModelShare
 * preselect the spinners. The host Activity opens date pickers and scanning through
 * ChangeContentListener and returns results through setElecTime and setCode; OK packs the inputs
 * into a MangerItem for ElecDialogListener.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.FilterAdapter;
import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.MangerItem;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.ElecDialogListener;
import com.jalvilio.wkApp.listener.ElecListener;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.utils.BuilderSpinnerDataUtil;
import com.jalvilio.wkApp.utils.CheckInputUtil;
import com.jalvilio.wkApp.utils.CommonUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ElecDialog implements IDialog, AdapterView.OnItemSelectedListener, View.OnClickListener, ElecListener {

    /**
     * Request code passed to startInputForResult; setCode only accepts results that carry it.
     */
    public static final int UPC_CODE = 7;
    /**
     * Codes passed to startDialog and kept in selectedTimeType, so setElecTime knows which date
     * field to fill.
     */
    public static final int DATE_DIALOG = 9;
    public static final int GUARANTEE_DATE_DIALOG = 10;
    /**
     * Static, so it is shared by every ElecDialog instance; while it is -1, no date field has been
     * requested and setElecTime writes nothing.
     */
    private  static int selectedTimeType = -1;
    /**
     * Set only when the host Activity implements ChangeContentListener; without it, the date
     * fields and the scan button do nothing.
     */
    private ChangeContentListener listener;
    // 动态绑定
    private Spinner dialog_manger_property, dialog_manger_type;
    private AutoCompleteTextView dialog_manger_special_num;
    private ArrayAdapter<KeyValuePair> goodsAttrAdapter;
    private ArrayAdapter<KeyValuePair> categoryAdapter;
    private String breedSelect;
    private String categorySelect;
    /**
     * breedId is also the brand sent with the type query when a category is chosen.
     */
    private int breedId;
    private int categorySelectId;
    // 填充模型
    private KeyValuePair[] types;

    /**
     * Autocomplete adapter for the type field; it stays null until the first non-empty type list,
     * which creates it over arrayList.
     */
    private FilterAdapter<String> strAdapter = null;
    private ArrayList<String> arrayList = new ArrayList<>();
    // 创建弹出框
    private WeakReference<Activity> wact;
    /**
     * Set only when the host implements ElecDialogListener; OK sends the MangerItem there, and
     * closes the dialog only when this is set.
     */
    private ElecDialogListener backListener;
    // 扫描二维码
    private EditText dialog_manger_code;
    private Button dialog_manger_codeBtn;
    private TextView dialog_manger_code_text;
    // 其他
    private EditText  dialog_manger_other;
    // 选择日期
    private EditText dialog_manger_buyTime,dialog_manger_guaranteeTime;
    private ModelShare mShare;
    private int comId;
    private BuilderSpinnerDataUtil builderSpinnerData;
    // 按钮
    private Button btn_Cancel;
    private Button btn_OK;
    private AlertDialog dialog;
    // DAO
    private DataListDao dao;
    // hand模型
    private MyHandler myHandler;

    /**
     *  初始化Dialog，参数为上一活动的context
     */
    @Override
    public IDialog create(Activity context) {
        // Held weakly; onItemSelected and the date and OK branches of onClick stop early once it
        // has been cleared.
        this.wact = new WeakReference<>(context);
        if(context instanceof  ChangeContentListener){
            listener = (ChangeContentListener) context;
        }
        if(context instanceof ElecDialogListener){
            this.backListener = (ElecDialogListener)context;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("添加一条产品信息");
        // 获得视图
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_manager,null);
        // 设置视图
        builder.setView(layout);
        // 创建弹出框
        dialog = builder.create();
        // initView needs the inflated layout and starts the first data load, so it runs after the
        // view exists.
        initView(layout);
        return this;
    }

    private void initView(View layout) {
        // Spinner
        dialog_manger_property = (Spinner)layout.findViewById(R.id.dialog_manger_property);
        dialog_manger_type = (Spinner)layout.findViewById(R.id.dialog_manger_type);
        dialog_manger_special_num = (AutoCompleteTextView)layout.findViewById(R.id.dialog_manger_special_num);
        // Suggestions appear after one typed character.
        dialog_manger_special_num.setThreshold(1);

        dialog_manger_code = (EditText)layout.findViewById(R.id.dialog_manger_code);
        dialog_manger_codeBtn = (Button)layout.findViewById(R.id.dialog_manger_codeBtn);

        dialog_manger_buyTime = (EditText)layout.findViewById(R.id.dialog_manger_buyTime);
        dialog_manger_guaranteeTime = (EditText)layout.findViewById(R.id.dialog_manger_guaranteeTime);
        // Date fields take no focus or typing; a click asks the host for a date picker instead.
        dialog_manger_buyTime.setFocusable(false);
        dialog_manger_guaranteeTime.setFocusable(false);
        dialog_manger_other = (EditText)layout.findViewById(R.id.dialog_manger_other);
        // 添加按钮
        btn_OK = (Button)layout.findViewById(R.id.btn_OK);
        btn_Cancel = (Button)layout.findViewById(R.id.btn_Cancel);
        // 生产码泛称
        dialog_manger_code_text = (TextView)layout.findViewById(R.id.dialog_manger_code_text);
        // The label is passed through CommonUtils.getCustomName, with the layout's own text as
        // input.
        dialog_manger_code_text.setText(CommonUtils.getCustomName(layout.getContext(), dialog_manger_code_text.getText().toString()));
        // 触发机制
        myHandler = new MyHandler(this);
        // 触发设置Spinner活动
        setSpinner(dialog_manger_property,dialog_manger_type);
        // 触发设置点击事件
        btn_OK.setOnClickListener(this);
        btn_Cancel.setOnClickListener(this);
        dialog_manger_codeBtn.setOnClickListener(this);
        dialog_manger_buyTime.setInputType(InputType.TYPE_NULL);
        dialog_manger_buyTime.setOnClickListener(this);
        dialog_manger_guaranteeTime.setInputType(InputType.TYPE_NULL);
        dialog_manger_guaranteeTime.setOnClickListener(this);

    }

    // 设置下拉框
    private void setSpinner(Spinner spinnerna, Spinner spinnerlei) {
        // The DAO, company id, ModelShare and spinner helper are all set here before
        // setGoodsBreedData starts the first thread that uses them.
        dao = DataListDao.getInstance(wact.get());
        // The company id from UserLocal's user is passed to every DAO query.
        comId = UserLocal.getInstance().getUser().getCompanyId();
        mShare = new ModelShare(wact.get(),"declaration2_share");
        builderSpinnerData = new BuilderSpinnerDataUtil();

        setGoodsBreedData();
        // The saved brand id is read as an Integer, and null falls back to 0; it is applied again
        // in bindProductBreed once the loaded list is in the spinner.
        Integer breedId = (Integer) mShare.getObj("breedId");
        builderSpinnerData.setSpinnerItemSelectedByValue(spinnerna, breedId==null?0:breedId);
        // 监听器
        spinnerna.setOnItemSelectedListener(this);
        spinnerlei.setOnItemSelectedListener(this);
    }

    private void setTypicalSpinnerAdapter(Spinner spinner, ArrayAdapter<KeyValuePair> goodsAttrAdapter) {
        // Wraps whatever types holds at this moment, so each caller sets types just before
        // calling; the second argument is only reassigned locally.
        goodsAttrAdapter = new ArrayAdapter<>(wact.get(), android.R.layout.simple_spinner_item, types);
        // 每个选项的样式
        goodsAttrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 设置适配器
        spinner.setAdapter(goodsAttrAdapter);
    }

    // Handler执行
    private void bindProductBreed(List<DataList> result) {
        types = builderSpinnerData.setSpinnerData(result,true);
        setTypicalSpinnerAdapter(dialog_manger_property,goodsAttrAdapter);
        Integer savedBreedId = (Integer) mShare.getObj("breedId");
        // The stored brand id is reselected once the list exists; if none is saved, 0 is passed.
        builderSpinnerData.setSpinnerItemSelectedByValue(dialog_manger_property, savedBreedId==null?0:savedBreedId);
        // 设置默认值
        KeyValuePair selectedItem = (KeyValuePair)dialog_manger_property.getSelectedItem();
        // The selected value of the new list becomes the brand. The value must parse as an int, and
        // the category load for it is chained from here.
        this.breedId = Integer.parseInt(selectedItem.getValue());
        this.breedSelect = selectedItem.getText();
        setGoodsClassifyData(breedId);
    }

    private void bindProductClassify(List<DataList> result) {
        // 业务绑定
        types = builderSpinnerData.setSpinnerData(result,true);
        setTypicalSpinnerAdapter(dialog_manger_type,categoryAdapter);
        Integer categorySelId = (Integer) mShare.getObj("categorySelectId");
        // Reselects the saved category id, or 0 when none is stored.
        builderSpinnerData.setSpinnerItemSelectedByValue(dialog_manger_type,categorySelId == null? 0 :categorySelId);
    }

    private void bindProductType(List<DataList> result) {
        // Later loads reuse the adapter: it is cleared and the new names go straight into it. The
        // first non-empty load fills arrayList instead and creates the adapter.
        if(strAdapter != null) {
            strAdapter.clear();
        }
        // A null or empty result, as after a failed load, leaves an existing adapter empty and
        // creates none.
        if (result != null && result.size()>0) {
            for (int i = 0;i<result.size();i++){
                DataList obj = result.get(i);
                if(strAdapter == null){
                    arrayList.add(obj.getName());
                }else{
                    strAdapter.add(obj.getName());
                }
            }
            if(strAdapter == null){
                strAdapter = new FilterAdapter<String>(wact.get(),android.R.layout.simple_dropdown_item_1line,arrayList);
                dialog_manger_special_num.setAdapter(strAdapter);
            }
            strAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs each bind step on the looper of the thread that built it. what values 1, 2 and 3 match
     * the bundle keys breed, classify and type set by the three loaders.
     */
    private static class MyHandler extends Handler {
        private ElecDialog dialog;
        public MyHandler(ElecDialog dialog) {
            this.dialog = dialog;
        }
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                Bundle bund = msg.getData();
                String content = bund.getString("breed");
                // Turns the JSON string back into a DataList list; a null list was written as JSON
                // null and comes back as null.
                List<DataList> result = new Gson().fromJson(content,new TypeToken<List<DataList>>(){}.getType());
                dialog.bindProductBreed(result);
                super.handleMessage(msg);
            }else if(msg.what == 2){
                Bundle bund = msg.getData();
                String content = bund.getString("classify");
                List<DataList> result = new Gson().fromJson(content,new TypeToken<List<DataList>>(){}.getType());
                dialog.bindProductClassify(result);
                super.handleMessage(msg);
            }else  if(msg.what == 3){
                Bundle bund = msg.getData();
                String content = bund.getString("type");
                List<DataList> result = new Gson().fromJson(content,new TypeToken<List<DataList>>(){}.getType());
                dialog.bindProductType(result);
                super.handleMessage(msg);
            }
        }
    }

    /**
     * Brand load: makes the DAO call on a new thread and posts the result with what 1.
     */
    private void setGoodsBreedData() {
        // 开启线程
        new Thread() {
            // The message and bundle are field initializers, so they are made when the thread
            // object is built, before start.
            Message message = myHandler.obtainMessage();
            Bundle bund = new Bundle();
            @Override
            public void run() {
                List<DataList> dataList = null;
                try {
                    // An IOException is logged, and a null list is still posted.
                    dataList = dao.getProductBreed(comId);
                } catch (IOException e) {
                    Log.e("ElecDialog", "brand load failed", e);
                }
                String content = new Gson().toJson(dataList);
                bund.putString("breed", content);
                message.what = 1;

                message.setData(bund);

                myHandler.sendMessage(message);

            }
        }.start();
    }

    /**
     * Category load for one brand; the result is posted with what 2 and bound into the category
     * spinner.
     */
    private void setGoodsClassifyData(final int breedId) {
        // 开启线程
        new Thread() {
            Message message = myHandler.obtainMessage();
            Bundle bund = new Bundle();
            @Override
            public void run() {
                List<DataList> dataList = null;
                try {
                    dataList = dao.getProductClassify(comId,breedId);
                } catch (IOException e) {
                    Log.e("ElecDialog", "category load failed", e);
                }
                String content = new Gson().toJson(dataList);
                bund.putString("classify", content);
                message.what = 2;
                message.setData(bund);
                myHandler.sendMessage(message);

            }
        }.start();
    }

    /**
     * Type load for a brand and category pair, posted with what 3.
     */
    private void setGoodsTypeData(final int breedId,final int classifyId) {
        // 开启线程
        new Thread() {
            Message message = myHandler.obtainMessage();
            Bundle bund = new Bundle();
            @Override
            public void run() {
                List<DataList> dataList = null;
                try {
                    dataList = dao.getProductType(comId,breedId,classifyId);
                } catch (IOException e) {
                }
                String content = new Gson().toJson(dataList);
                bund.putString("type", content);
                message.what = 3;
                message.setData(bund);
                myHandler.sendMessage(message);

            }
        }.start();
    }


    @Override
    public void show() {
        this.dialog.show();
    }

    @Override
    public void dismiss() {
        // Only closes a dialog that is showing, so a second call does nothing.
        if(this.dialog!=null && this.dialog.isShowing()){
            this.dialog.dismiss();
        }
    }

    @Override
    public IDialog canCancel(boolean canCancel) {
        // No effect; returns this for chaining.
        return this;
    }

    @Override
    public IDialog delayDismiss(int millisecond) {
        return this;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selection events after the Activity is gone are ignored.
        if(wact.get() == null){
            return;
        }
        switch (parent.getId()) {
            // 动态绑定属性1
            case R.id.dialog_manger_property: {
                // A new brand updates breedId and breedSelect and reloads categories, then
                // reapplies the saved category id to the category spinner.
                KeyValuePair goodsAttr = (KeyValuePair)dialog_manger_property.getSelectedItem();
                this.breedId = Integer.parseInt(goodsAttr.getValue());
                this.breedSelect = goodsAttr.getText();
                setGoodsClassifyData(breedId);
                Integer categorySelIdTemp = (Integer) mShare.getObj("categorySelectId");
                builderSpinnerData.setSpinnerItemSelectedByValue(dialog_manger_type,categorySelIdTemp == null? 0 :categorySelIdTemp);
            }
            break;

            // 动态绑定属性2
            case R.id.dialog_manger_type: {
                // A new category stores its id and text, then loads types with the current
                // breedId.
                KeyValuePair goodsAttr = (KeyValuePair)dialog_manger_type.getSelectedItem();
                this.categorySelectId = Integer.parseInt(goodsAttr.getValue());
                this.categorySelect = goodsAttr.getText();
                setGoodsTypeData(breedId,categorySelectId);
            }

            break;
            default:
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.dialog_manger_buyTime:
                // Records which field asked for a date in the static selectedTimeType, then lets
                // the host open its picker; setElecTime later writes the chosen time into that
                // field.
                if(wact.get() == null || listener == null){
                    return;
                }
                selectedTimeType = DATE_DIALOG;
                listener.startDialog(DATE_DIALOG);
                break;
            case R.id.dialog_manger_guaranteeTime:
                if(wact.get() == null || listener == null){
                    return;
                }
                selectedTimeType = GUARANTEE_DATE_DIALOG;
                listener.startDialog(GUARANTEE_DATE_DIALOG);
                break;
            case R.id.dialog_manger_codeBtn:
                // Sends an empty Intent; the host runs the scan and returns the result through
                // setCode with UPC_CODE.
                Intent intent = new Intent();
                if(listener != null){
                    listener.startInputForResult(UPC_CODE, intent);
                }
                break;
            case R.id.btn_OK:
                if(wact.get() == null){
                    return;
                }
                // Values are read from the spinners at click time, not from the fields set in
                // onItemSelected; both values must parse as ints and are widened to long for
                // MangerItem.
                KeyValuePair goodsAttr = (KeyValuePair)dialog_manger_property.getSelectedItem();
                String breedSelectTemp = goodsAttr.getText();
                long breedIdTemp = Integer.parseInt(goodsAttr.getValue());
                KeyValuePair goodsType = (KeyValuePair)dialog_manger_type.getSelectedItem();
                String categotySelTemp = goodsType.getText();
                long categoryIdTemp = Integer.parseInt(goodsType.getValue());
                // 其余
                String specialNum = dialog_manger_special_num.getText().toString();
                String code = dialog_manger_code.getText().toString();
                String buyTime = dialog_manger_buyTime.getText().toString();
                String guaranteeTime = dialog_manger_guaranteeTime.getText().toString();
                String other = dialog_manger_other.getText().toString();
                List<KeyValuePair> data = new ArrayList<KeyValuePair>();
                // 必需输入的内容，除产品的牌号
                data.add(new KeyValuePair(breedSelectTemp,"请选择产品类别"));
                data.add(new KeyValuePair(categotySelTemp,"请选择产品型号"));
                // 检查内容输入的有效性
                boolean checked = new CheckInputUtil().isEmpty(data,"--", wact.get());
                if(checked){
                    // 存在未输入，退出继续
                    return;
                }
                // 传回页面的信息
                MangerItem mangerItem = new MangerItem();
                mangerItem.setProductBreed(breedSelectTemp);
                mangerItem.setProductBreedID(breedIdTemp);
                mangerItem.setProductClassify(categotySelTemp);
                mangerItem.setProductClassifyID(categoryIdTemp);
                // Type, code, dates and remark are optional and copied as typed, possibly empty.
                mangerItem.setProductType(specialNum);
                mangerItem.setBarCode(code);
                mangerItem.setBuyTime(buyTime);
                mangerItem.setWarrantyTime(guaranteeTime);
                mangerItem.setRemark(other);

                // Without an ElecDialogListener host, the item is dropped and the dialog stays
                // open.
                if(backListener != null){
                    backListener.setElecProduct(mangerItem);
                    dismiss();
                }
                break;
            case R.id.btn_Cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void setCode(int code, String result) {
        // Results for other request codes are ignored.
        if (code == UPC_CODE) {
            dialog_manger_code.setText(result);
        }
    }

    @Override
    public void setElecTime(String time) {
        // Writes into the date field clicked last; before any date click the value is -1 and the
        // time is dropped. Because the value is static, a click in another ElecDialog instance
        // also changes the target here.
        if(selectedTimeType == DATE_DIALOG){
            dialog_manger_buyTime.setText(time);
        }else if(selectedTimeType == GUARANTEE_DATE_DIALOG){
            dialog_manger_guaranteeTime.setText(time);
        }
    }
}
