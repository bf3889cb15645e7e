/*
 * Collects the completion record for one service work order and submits or caches it through
 * FinishPresenter. It fills the form from the Task passed in the intent, or from a Task fetched by
 * id when opened from the add flow, then overlays any draft the presenter restores. Clicks store a
 * routing code in selected before asking the presenter for data; updateList shows a ListDialog,
 * and setSelected, setTime or onActivityResult send the choice back to the row that code names.
 * Rows hidden by service category or by the stored hide list are exempt from the required-field
 * list fetched over HTTP. On confirm, initFinishTask snapshots the form, FinishDialog asks again,
 * and setFinishResult acts on the presenter's outcome code.
 */
package com.jalvilio.wkApp.ui.finish;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.example.location.Location2Service;
import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.FinishTask;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.dialog.FinishDialog;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.dialog.PaintDialog;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.listener.IUserVoiceListener;
import com.jalvilio.wkApp.presenter.FinishPresenter;
import com.jalvilio.wkApp.presenter.UserVoiceManager;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.ui.pay.GetPayActivity;
import com.jalvilio.wkApp.ui.pic.AddPicActivity;
import com.jalvilio.wkApp.ui.pic.ScalePicActivity;
import com.jalvilio.wkApp.ui.voice.VoiceActivity;
import com.jalvilio.wkApp.utils.ActivityUtil;
import com.jalvilio.wkApp.utils.CommonUtils;
import com.jalvilio.wkApp.utils.UploadSignUtil;
import com.jalvilio.wkApp.utils.UploadVoiceUtil;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The implemented interfaces are the entry points through which the presenter, the list, date,
 * paint and confirm dialogs, and the voice manager call back into this screen. State set by one
 * callback, above all selected, list, fTask and checkState, is read by another, so the order of
 * those calls matters.
 */
public class FinishActivity extends BaseActivity
        implements IFinishView, View.OnClickListener, RadioGroup.OnCheckedChangeListener, DateDialog.TimeListener
        , IUpdateListData, PaintDialog.IWriteDialogListener, IUserVoiceListener, FinishDialog.NeedFinish {

    //请求码与列表选择状态位
    public static final int S_PCODE = 1; //产品条码
    /**
     * These codes play two roles: a value stored in selected to route a list or date result, and
     * the request code given to startActivityForResult. Those that appear together as case labels
     * in onActivityResult must stay distinct, or that switch will not compile.
     */
    public static final int S_OCODE = 2; //外机条码
    public static final int S_DM = 4;//单号1
    public static final int S_PM = 5;//单号2
    public static final int S_YZM = 6;//验证码
    public static final int S_THDH = 7;//提货单号
    public static final int S_GZYY = 8;//故障原因
    public static final int S_PJGH = 9;//配件更换
    public static final int S_RFEE = 10;//安装费
    public static final int S_MFEE = 11;//配件费
    public static final int S_OFEE = 12;//其它费用
    public static final int S_MSG = 13;//备注
    public static final int L_MEASURE = 14;//完工措施
    public static final int RECORD_VOICE = 16;//录音
    public static final int S_PCODE1 = 17;//新的产品条码
    public static final int S_PCODE2 = 18;//新的产品条码输入
    public static final int S_OCODE1 = 19;//新的外机条码
    public static final int S_OCODE2 = 20;//新的外机条码输入
    public static final int L_GZYY = 21;//故障原因列表
    public static final int I_REMARK = 22;
    public static final int I_REMARK1 = 23;
    public static final int S_SCREEN_TYPE = 31;//屏类型
    public static final int S_SCREEN_TYPE1 = 36;//屏类型扫码
    public static final int S_SCREEN_TYPE2 = 37;//屏类型输入
    public static final int S_PRODUCT_TYPE = 35;//产品型号
    public static final int S_SHOP = 26;//购买商城
    public static final int S_BUY_TIME = 27;//购买日期
    public static final int FINISH_TIME = 28;//完工日期
    public static final int PRODUCTION_TIME = 29;//生产日期
    public static final int L_PUT_STORAGE = 25;//入库货架
    public static final int S_BXXZ = 34;//保修性质
    public static final int MAINTENANCED = 30;  // 产品出库
    public static final int L_GZXX = 32;  // 故障现象列表
    public static final int S_GZXX = 33;  // 故障现象输入
    /**
     * Stays null until the presenter calls setCompanySet. While null, the confirm button returns
     * without any message, the fee labels keep their layout text, and a new PaintDialog gets an
     * empty sign setting.
     */
    private CompanySet companySet;
    /**
     * An empty or null path means nothing was recorded or signed; initCheckByState shows the play
     * and delete buttons only for a non-empty path of the active mode.
     */
    private String voicePath = "";
    private String signPath = "";
    /**
     * Decides which of voicePath and signPath initFinishTask sends, which action the reset, show
     * and delete buttons take, and which upload utility starts after a successful submit.
     */
    private int checkState = CHECK_VOICE;// 0:录音 1:手签
    public static final int CHECK_VOICE = 0;
    public static final int CHECK_SIGN = 1;
    private KeyValuePair selectMaintenanced;
    /**
     * Set only when an entry is picked from the maintenanced list; it is sent alongside the
     * displayed name and stays "" otherwise.
     */
    private String maintenancedId = "";
    private KeyValuePair selectedProductType;
    private KeyValuePair selectedScreenType;
    /**
     * Overwritten on every initFinishTask call from the three fee inputs, with a blank input
     * counting as 0.
     */
    private double dRfee;
    private double dMfee;
    private double dOfee;
    private KeyValuePair selectedMeasure;
    /**
     * isFinishImageSet is read from the intent only after a successful upload; isFromAdd switches
     * onCreate to loading the task by addTaskId.
     */
    private boolean isFinishImageSet = false, isFromAdd = false;
    private double lat = 0.00;
    private double lng = 0.00;
    private String address = "";
    private KeyValuePair selectedGZYY;
    private KeyValuePair selectedGZXX;
    private KeyValuePair selectedFinishRemark;
    private KeyValuePair selectedRepairType;
    private KeyValuePair selectedShop;
    private KeyValuePair selectedPutStorage;
    /**
     * Source of the default row values and the ids sent to the presenter; in the add flow it stays
     * null until setTask delivers a non-null task.
     */
    private Task task;
    private ListDialog listDialog;
    private UserVoiceManager uvm;
    private PaintDialog paintDialog;
    /**
     * The last non-empty list handed to startList; positions given to setSelected index into it,
     * so it must not change while a list dialog is open.
     */
    private List<KeyValuePair> list;
    private FinishPresenter presenter;
    /**
     * Holds either the draft restored by updateFinishTask or the snapshot taken by the confirm
     * button, and finishTask submits it. recordAudio sets it back to null so playback switches to
     * the fresh recording.
     */
    private FinishTask fTask;
    /**
     * selected is the routing code that setSelected and setTime read; onClick sets it before each
     * presenter request, and setSelected resets it to 0 after use.
     */
    private int selected,addTaskId;
    private FinishDialog finishDialog;

    /**
     * Filled from the server's comma-separated list in setNeedFinish; until that response arrives,
     * or if it fails, the list is empty and isAllWriteNeed passes every field.
     */
    private List<String> needFinishList = new ArrayList<>();

    /**
     * Outcome codes the presenter passes to setFinishResult; they are numbered on their own and do
     * not clash with the request codes because they go through a different switch.
     */
    public static final int FINISH_FAIL = 1;
    public static final int FINISH_LOCAL = 2;
    public static final int FINISH_UPLOAD_SUCCESS = 3;
    public static final int FINISH_UPLOAD_FAIL = 4;
    public static final int FINISH_CACHE_SUCCESS = 5;
    public static final int FINISH_CACHE_FAIL = 6;

    /**
     * Request codes for runtime permissions; each one is matched in onPermissionsGranted, which
     * then launches the same screen the click would have launched.
     */
    private static final int AUDIO_PERMISSION = 4633;
    private static final int CAMERA_S_PCODE1_PERMISSION = 4634;
    private static final int CAMERA_S_OCODE1_PERMISSION = 4635;
    private static final int CAMERA_I_REMARK_PERMISSION = 4636;
    private static final int CAMERA_S_SCREEN_TYPE1_PERMISSION = 4637;

    /**
     * Reads the task, the add-flow flag and the add-flow id from the intent, then starts the
     * company settings request before filling rows. initDataByDetail applies the fee labels only
     * if companySet has already arrived by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);

        task = (Task) getIntent().getSerializableExtra("task");
        isFromAdd = getIntent().getBooleanExtra("isFromAdd",false);
        addTaskId = getIntent().getIntExtra("addTaskId",-1);

        presenter = new FinishPresenter(this, this);
        presenter.getCompanySet();
        // In the add flow the intent task is ignored: rows are filled when setTask receives the
        // fetched task, and no stored draft is queried. Otherwise a missing task ends the screen
        // at once, before any presenter lookup that needs its id.
        if(isFromAdd){
            presenter.getTaskById(addTaskId);
        }else {
            if (task == null) {
                finish();
                return;
            }
            //初始化任务详情
            initDataByDetail();
            //查询本地数据库任务数据
            initDataByDB();
        }


        ActivityUtil.hideKeyBoard(this);
    }

    /**
     * Binds every row, its value view and its divider, renames some labels, then starts the
     * required-field request and applies the hide list. setHideView must run after every row it
     * can hide has been bound, because it writes to those fields directly.
     */
    @Override
    public void initView() {


        finish_home_iv = findViewById(R.id.finish_home_iv);

        finish1_time_tr = findViewById(R.id.finish1_time_tr);//完工时间
        production_time_tr = findViewById(R.id.production_time_tr);//生产日期
        finish1_product_tr = findViewById(R.id.finish1_product_tr);//产品型号
        finish1_screenType_tr = findViewById(R.id.finish1_screenType_tr);//屏类型
        finish1_pcode_tr = findViewById(R.id.finish1_pcode_tr);//产品条码
        finish1_ocode_tr = findViewById(R.id.finish1_ocode_tr);//外机条码
        finish1_shop_tr = findViewById(R.id.finish1_shop_tr);//购买商城
        finish1_buyTime_tr = findViewById(R.id.finish1_buyTime_tr);//购买日期
        finish1_fph_tr = findViewById(R.id.finish1_fph_tr);//发票号
        finish1_sjh_tr = findViewById(R.id.finish1_sjh_tr);//收据号
        finish1_jym_tr = findViewById(R.id.finish1_jym_tr);//校验码
        finish1_rfee_tr = findViewById(R.id.finish1_rfee_tr);//安装收费
        finish1_mfee_tr = findViewById(R.id.finish1_mfee_tr);//配件收费
        finish1_ofee_tr = findViewById(R.id.finish1_ofee_tr);//其它收费
        finish1_dm_tr = findViewById(R.id.finish1_dm_tr);//单号1
        finish1_pm_tr = findViewById(R.id.finish1_pm_tr);//单号2
        finish1_yzm_tr = findViewById(R.id.finish1_yzm_tr);//验证码
        finish1_thdh_tr = findViewById(R.id.finish1_thdh_tr);//提货单号
        finish1_gzyy_tr = findViewById(R.id.finish1_gzyy_tr);//故障原因
        finish1_pjgh_tr = findViewById(R.id.finish1_pjgh_tr);//配件更换
        finish1_gzxx_tr = findViewById(R.id.finish1_gzxx_tr);//故障现象
        finish1_bxxz_tr = findViewById(R.id.finish1_bxxz_tr);//保修性质
        finish1_msg_tr = findViewById(R.id.finish1_msg_tr);//完工备注
        finish1_measures_tr = findViewById(R.id.finish1_measures_tr);//完工措施
        finish1_putIn_Storage_tr = findViewById(R.id.finish1_putIn_Storage_tr);  // 入库货架
        finish1_maintenanced_tr = findViewById(R.id.finish1_maintenanced_tr);//产品出库
        finish2_pic_tr = findViewById(R.id.finish2_pic_tr);//签名或录音

        finish1_time_tv = findViewById(R.id.finish1_time_tv);
        production_time_tv = findViewById(R.id.production_time_tv);
        finish1_product_tv = findViewById(R.id.finish1_product_tv);
        finish1_screenType_tv = findViewById(R.id.finish1_screenType_tv);
        finish1_pcode_tv = findViewById(R.id.finish1_pcode_tv);
        finish1_ocode_tv = findViewById(R.id.finish1_ocode_tv);
        finish1_shop_tv = findViewById(R.id.finish1_shop_tv);
        finish1_buyTime_tv = findViewById(R.id.finish1_buyTime_tv);
        finish1_fph_et = findViewById(R.id.finish1_fph_et);
        finish1_sjh_et = findViewById(R.id.finish1_sjh_et);
        finish1_jym_et = findViewById(R.id.finish1_jym_et);
        finish1_dm_tv = findViewById(R.id.finish1_dm_tv);
        finish1_pm_tv = findViewById(R.id.finish1_pm_tv);
        finish1_yzm_tv = findViewById(R.id.finish1_yzm_tv);
        finish1_thdh_tv = findViewById(R.id.finish1_thdh_tv);
        finish1_rfee_tv = findViewById(R.id.finish1_rfee_tv);
        finish1_mfee_tv = findViewById(R.id.finish1_mfee_tv);
        finish1_ofee_tv = findViewById(R.id.finish1_ofee_tv);
        finish1_rfee_et = findViewById(R.id.finish1_rfee_et);//安装费
        finish1_mfee_et = findViewById(R.id.finish1_mfee_et);//配件费
        finish1_ofee_et = findViewById(R.id.finish1_ofee_et);//其它费
        finish1_gzyy_tv = findViewById(R.id.finish1_gzyy_tv);//故障原因
        finish1_gzxx_tv = findViewById(R.id.finish1_gzxx_tv);//故障现象
        finish1_pjgh_tv = findViewById(R.id.finish1_pjgh_tv);//配件名称
        finish1_bxxz_tv = findViewById(R.id.finish1_bxxz_tv);//保修性质
        finish1_msg_tv = findViewById(R.id.finish1_msg_tv);//完工备注
        finish1_measures_tv = findViewById(R.id.finish1_measures_tv);
        finish1_maintenanced_tv = findViewById(R.id.finish1_maintenanced_tv);   // 产品出库
        finish1_putIn_Storage_tv = findViewById(R.id.finish1_putIn_Storage_tv);  // 入库货架

        finish1_time_view = findViewById(R.id.finish1_time_view);
        finish1_product_view = findViewById(R.id.finish1_product_view);
        finish1_screenType_view = findViewById(R.id.finish1_screenType_view);
        finish1_pcode_view = findViewById(R.id.finish1_pcode_view);
        finish1_ocode_view = findViewById(R.id.finish1_ocode_view);
        finish1_shop_view = findViewById(R.id.finish1_shop_view);
        finish1_buyTime_view = findViewById(R.id.finish1_buyTime_view);
        production_time_view = findViewById(R.id.production_time_view);
        finish1_fph_view = findViewById(R.id.finish1_fph_view);
        finish1_sjh_view = findViewById(R.id.finish1_sjh_view);
        finish1_jym_view = findViewById(R.id.finish1_jym_view);
        finish1_rfee_view = findViewById(R.id.finish1_rfee_view);
        finish1_mfee_view = findViewById(R.id.finish1_mfee_view);
        finish1_ofee_view = findViewById(R.id.finish1_ofee_view);

        finish1_msg_view = findViewById(R.id.finish1_msg_view);//完工备注
        finish1_measures_view = findViewById(R.id.finish1_measures_view);//完工措施
        finish1_maintenanced_view = findViewById(R.id.finish1_maintenanced_view);//产品出库

        finish1_ddm_view = findViewById(R.id.finish1_ddm_view);
        finish1_dpm_view = findViewById(R.id.finish1_dpm_view);
        finish1_dyzm_view = findViewById(R.id.finish1_dyzm_view);
        finish1_dthdh_view = findViewById(R.id.finish1_dthdh_view);
        finish1_dgzyy_view = findViewById(R.id.finish1_dgzyy_view);
        finish1_dgzxx_view = findViewById(R.id.finish1_dgzxx_view);
        finish1_dbxxz_view = findViewById(R.id.finish1_dbxxz_view);
        finish1_dpjgh_view = findViewById(R.id.finish1_dpjgh_view);
        finish1_dpjgh_view = findViewById(R.id.finish1_dpjgh_view);
        finish1_putIn_Storage_view = findViewById(R.id.finish1_dputInStorage_view);

        finish1_sell_bill_btn = findViewById(R.id.finish1_sell_bill_btn);
        finish1_part_hexiao_btn = findViewById(R.id.finish1_part_hexiao_btn);



        activity_finish3_layout = findViewById(R.id.activity_finish3_layout);
        activity_finish3_view = findViewById(R.id.activity_finish3_view);

        finish3_radio = findViewById(R.id.finish3_radio);
        finish3_reset_btn = findViewById(R.id.finish3_reset_btn);
        finish3_show_btn = findViewById(R.id.finish3_show_btn);
        finish3_del_btn = findViewById(R.id.finish3_del_btn);
        finish_sure_btn = findViewById(R.id.finish_sure_btn);
        finish_cache_btn = findViewById(R.id.finish_cache_btn);
        finish_cancel_btn = findViewById(R.id.finish_cancel_btn);

        finish1_pcode_text = findViewById(R.id.finish1_pcode_text);
        // Each label shown here comes from CommonUtils.getCustomName, given the default label
        // text, so the displayed wording can differ from the default.
        finish1_pcode_text.setText(CommonUtils.getCustomName(this, "产品条码"));
        finish1_ocode_text = findViewById(R.id.finish1_ocode_text);
        finish1_ocode_text.setText(CommonUtils.getCustomName(this, "外机条码"));
        production_time_text = findViewById(R.id.production_time_text);
        production_time_text.setText(CommonUtils.getCustomName(this, "生产日期"));
        finish1_gzxx_text = findViewById(R.id.finish1_gzxx_text);
        finish1_gzxx_text.setText(CommonUtils.getCustomName(this, "故障现象"));
        finish1_gzyy_text = findViewById(R.id.finish1_gzyy_text);
        finish1_gzyy_text.setText(CommonUtils.getCustomName(this, "故障原因"));
        finish1_shop_text = findViewById(R.id.finish1_shop_text);
        finish1_shop_text.setText(CommonUtils.getCustomName(this, "购买商场"));



        //初始化必填项
        setNeedFinish();

        //只能在最后调用,按键未写完的时候不做隐藏操作
        setHideView();
    }

    /**
     * Asks the presenter for a stored draft of this task. A found draft arrives through
     * updateFinishTask and overwrites the values initDataByDetail has just written.
     */
    private void initDataByDB() {
        presenter.getTaskFromDB(task.getId());

    }

    /**
     * Copies the task's values into the rows and sets row visibility by service category. It uses
     * fields bound in initView, so those views must be bound before it runs; setTask calls it
     * again in the add flow.
     */
    private void initDataByDetail() {

        if (companySet != null) {
            //设置安装收费跟配件收费的提示文字
            finish1_rfee_tv.setText(companySet.getCollect1Show() + "(元)");
            finish1_mfee_tv.setText(companySet.getCollect2Show() + "(元)");
            finish1_ofee_tv.setText(companySet.getCollectShow() + "(元)");
        }
        // An empty formatted finish time falls back to DateUtils.formatDate() with no argument, so
        // the row always shows some date.
        String time = DateUtils.formatDate(task.getFinishTime());

        if (!TextUtils.isEmpty(time)) {
            finish1_time_tv.setText(time);
        } else {
            finish1_time_tv.setText(DateUtils.formatDate());
        }

        finish1_product_tv.setText(task.getProductModel());
        finish1_screenType_tv.setText(task.getScreenType());
        finish1_shop_tv.setText(task.getBuyAddress());
        finish1_buyTime_tv.setText(task.getBuyTimeStr());
        production_time_tv.setText(task.getProductionTimeStr());
        finish1_pcode_tv.setText(task.getBarCode());
        finish1_ocode_tv.setText(task.getBarCode2());
        //初始化值
        String input = task.getBrokenReason();
        // A null or empty value becomes "", so the row shows no text and the required check for it
        // sees an empty string.
        if (input == null || input.length() == 0)
            input = "";


        finish1_gzyy_tv.setText(input);

        input = task.getBrokenPhenomenon();
        if (input == null || input.length() == 0)
            input = "";
        finish1_gzxx_tv.setText(input);
        finish1_bxxz_tv.setText(task.getRepairType());
        input = task.getMeasures();
        if (input == null || input.length() == 0)
            input = "";
        finish1_measures_tv.setText(input);
        input = task.getWorkPostscript();
        if (input == null || input.length() == 0)
            input = "";
        finish1_msg_tv.setText(input);


        // The pattern drops trailing zeros and keeps at most two decimals, e.g. 120.0 becomes
        // "120" and 35.456 becomes "35.46".
        DecimalFormat decimalFormat = new DecimalFormat("######.##");
        finish1_rfee_et.setText(decimalFormat.format(task.getPriceService()));
        finish1_mfee_et.setText(decimalFormat.format(task.getPriceMaterials()));
        finish1_ofee_et.setText(decimalFormat.format(task.getPriceAppend()));

        // A zero fee is shown as an empty field rather than "0"; initFinishTask later reads the
        // empty field back as 0, so the value survives the round trip.
        if (task.getPriceService() == 0) {
            finish1_rfee_et.setText("");
        }
        if (task.getPriceMaterials() == 0) {
            finish1_mfee_et.setText("");
        }
        if (task.getPriceAppend() == 0) {
            finish1_ofee_et.setText("");
        }
        //如果是配送工单 则要隐藏配件核销
        if (task.getServiceClassify().indexOf("配送") >= 0) {
            finish1_part_hexiao_btn.setVisibility(View.GONE);

        } else {
            finish1_part_hexiao_btn.setVisibility(View.VISIBLE);
        }
        //非维修工单隐藏故障原因、故障现象、配件更换
        if (!task.getServiceClassify().contains("维修")) {
            finish1_gzyy_tr.setVisibility(View.GONE);//故障原因
            finish1_dgzyy_view.setVisibility(View.GONE);
            finish1_gzxx_tr.setVisibility(View.GONE);//故障现象
            finish1_dgzxx_view.setVisibility(View.GONE);
            finish1_pjgh_tr.setVisibility(View.GONE);//配件更换
            finish1_dpjgh_view.setVisibility(View.GONE);
        }
        // This is an exact string match, so only the category "送点维修" shows the storage shelf row;
        // a category that merely contains it does not.
        if (task.getServiceClassify().equals("送点维修")) {
            finish1_putIn_Storage_tr.setVisibility(View.VISIBLE);//入库货架
            finish1_putIn_Storage_view.setVisibility(View.VISIBLE);
        }
        // A category containing "配送" shows the four code rows; all four are sent by initFinishTask
        // whether visible or not.
        if (task.getServiceClassify().contains("配送")) {
            finish1_dm_tr.setVisibility(View.VISIBLE);//单号1
            finish1_ddm_view.setVisibility(View.VISIBLE);
            finish1_pm_tr.setVisibility(View.VISIBLE);//单号2
            finish1_dpm_view.setVisibility(View.VISIBLE);
            finish1_yzm_tr.setVisibility(View.VISIBLE);//验证码
            finish1_dyzm_view.setVisibility(View.VISIBLE);
            finish1_thdh_tr.setVisibility(View.VISIBLE);//提货单号
            finish1_dthdh_view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * All rows and buttons share one click handler, which switches on the view id; the radio group
     * switches between voice and signature mode.
     */
    @Override
    public void addListener() {

        finish_home_iv.setOnClickListener(this);
        finish1_time_tr.setOnClickListener(this);
        production_time_tr.setOnClickListener(this);
        finish1_product_tr.setOnClickListener(this);
        finish1_screenType_tr.setOnClickListener(this);
        finish1_pcode_tr.setOnClickListener(this);
        finish1_ocode_tr.setOnClickListener(this);
        finish1_dm_tr.setOnClickListener(this);
        finish1_pm_tr.setOnClickListener(this);
        finish1_yzm_tr.setOnClickListener(this);
        finish1_thdh_tr.setOnClickListener(this);
        finish1_gzyy_tr.setOnClickListener(this);
        finish1_gzxx_tr.setOnClickListener(this);
        finish1_pjgh_tr.setOnClickListener(this);
        finish1_bxxz_tr.setOnClickListener(this);

        finish1_sell_bill_btn.setOnClickListener(this);
        finish1_part_hexiao_btn.setOnClickListener(this);

        finish1_msg_tr.setOnClickListener(this);
        finish1_measures_tr.setOnClickListener(this);
        finish1_putIn_Storage_tr.setOnClickListener(this);
        finish1_maintenanced_tr.setOnClickListener(this);

        finish1_shop_tr.setOnClickListener(this);
        finish1_buyTime_tr.setOnClickListener(this);
        finish2_pic_tr.setOnClickListener(this);

        finish3_radio.setOnCheckedChangeListener(this);
        finish3_reset_btn.setOnClickListener(this);
        finish3_show_btn.setOnClickListener(this);
        finish3_del_btn.setOnClickListener(this);

        finish_sure_btn.setOnClickListener(this);
        finish_cache_btn.setOnClickListener(this);
        finish_cancel_btn.setOnClickListener(this);


    }

    @Override
    public void initHead() {

        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setViewsPadding(findViewById(R.id.finish_ll));
    }


    /**
     * Dismisses any dialog that is still open so none outlives this activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (finishDialog != null) {
            finishDialog.dismiss();
        }
        if (listDialog != null) {
            listDialog.dismiss();
        }
        if (paintDialog != null) {
            paintDialog.dismiss();
        }
    }

    private TextView finish1_time_tv;
    private TextView finish1_product_tv;
    private TextView finish1_screenType_tv;


    private Button finish1_part_hexiao_btn;
    private TextView finish1_pcode_tv;//产品条码
    private TextView finish1_ocode_tv;//外机条码

    private TextView finish1_shop_tv;//购买商城
    private TextView finish1_buyTime_tv;//购买日期
    private TextView production_time_tv;
    private TextView finish1_dm_tv;
    private TextView finish1_pm_tv;
    private TextView finish1_gzyy_tv;
    private TextView finish1_gzxx_tv;
    private TextView finish1_bxxz_tv;
    private TextView finish1_pjgh_tv;
    private TextView finish1_yzm_tv;
    private TextView finish1_thdh_tv;
    private TextView finish1_maintenanced_tv;
    private TextView finish1_putIn_Storage_tv;

    private TextView finish1_msg_tv;//完工备注
    private TextView finish1_measures_tv;
    private View finish1_time_view;
    private View finish1_product_view;
    private View finish1_screenType_view;
    private View finish1_pcode_view;
    private View finish1_ocode_view;
    private View finish1_shop_view;
    private View finish1_buyTime_view;
    private View production_time_view;
    private View finish1_ddm_view;
    private View finish1_dpm_view;

    private View finish1_dyzm_view;

    private View finish1_dthdh_view;

    private View finish1_dgzyy_view;

    private View finish1_dgzxx_view;

    private View finish1_dbxxz_view;

    private View finish1_dpjgh_view;
    private View finish1_putIn_Storage_view;

    private Button finish1_sell_bill_btn;

    private EditText finish1_fph_et;
    private EditText finish1_sjh_et;
    private EditText finish1_jym_et;
    private EditText finish1_rfee_et;
    private EditText finish1_mfee_et;
    private EditText finish1_ofee_et;
    private TextView finish1_mfee_tv;
    private TextView finish1_rfee_tv;
    private TextView finish1_ofee_tv;
    private View finish1_fph_view;
    private View finish1_sjh_view;
    private View finish1_jym_view;
    private View finish1_rfee_view;
    private View finish1_mfee_view;
    private View finish1_ofee_view;
    private TableRow finish1_msg_tr;
    private TableRow finish1_measures_tr;
    private TableRow finish1_maintenanced_tr;
    private TableRow finish1_putIn_Storage_tr;

    private View finish1_msg_view;
    private View finish1_measures_view;

    private View finish1_maintenanced_view;


    private TableRow finish1_time_tr;
    private TableRow production_time_tr;
    private TableRow finish1_product_tr;
    private TableRow finish1_screenType_tr;
    private TableRow finish1_pcode_tr;
    private TableRow finish1_ocode_tr;
    private TableRow finish1_shop_tr;
    private TableRow finish1_buyTime_tr;

    private TextView production_time_text;
    private TextView finish1_pcode_text;//产品条码
    private TextView finish1_ocode_text;//外机条码
    private TextView finish1_gzxx_text;
    private TextView finish1_gzyy_text;
    private TextView finish1_shop_text;

    private TableRow finish1_fph_tr;
    private TableRow finish1_sjh_tr;
    private TableRow finish1_jym_tr;
    private TableRow finish1_dm_tr;
    private TableRow finish1_pm_tr;
    private TableRow finish1_yzm_tr;
    private TableRow finish1_thdh_tr;
    private TableRow finish1_gzyy_tr;
    private TableRow finish1_gzxx_tr;
    private TableRow finish1_bxxz_tr;
    private TableRow finish1_pjgh_tr;
    private TableRow finish1_rfee_tr;
    private TableRow finish1_mfee_tr;
    private TableRow finish1_ofee_tr;
    private TableRow finish2_pic_tr;
    private LinearLayout activity_finish3_layout;
    private View activity_finish3_view;

    private RadioGroup finish3_radio;
    private Button finish3_reset_btn;
    private Button finish3_show_btn;
    private Button finish3_del_btn;
    private Button finish_sure_btn;
    private Button finish_cache_btn;
    private Button finish_cancel_btn;
    private ImageView finish_home_iv;//标题栏返回按钮


    /**
     * Handles every row and button; rows that need server data only set selected and call the
     * presenter, and the rest of the flow continues in updateList and setSelected.
     */
    @Override
    public void onClick(View v) {

        Intent intent;
        String init;
        switch (v.getId()) {

            // The checks run in order: required fields, company settings loaded, then the fee
            // rule. Only after all pass is the form snapshot taken; the actual submission waits
            // for the confirm dialog's finishTask callback.
            case R.id.finish_sure_btn://完工确认按钮
                if (!isAllWriteNeed()) {
                    return;
                }
                if (companySet == null) {

                    return;
                }
                String tempFee1 = finish1_rfee_et.getText().toString();//安装费
                String tempFee2 = finish1_mfee_et.getText().toString();//配件费
                String tempFee3 = finish1_ofee_et.getText().toString();//其它费

                // When the company requires fees, at least one of the three inputs must hold text.
                // For example, all three blank blocks submission with a toast, while a single "0"
                // passes.
                if (companySet.getFinishMoneySet()) {
                    if (tempFee1.length() == 0 && tempFee2.length() == 0 && tempFee3.length() == 0) {
                        Toast.makeText(this, "工程师务必填写一个收费项目", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // The snapshot is flagged as a final submission (0); the cache button builds its
                // own snapshot flagged 1.
                fTask = initFinishTask();
                fTask.setTaskIsCache(0);
                // The confirm dialog is built once, cannot be dismissed by cancel, and is reused
                // on later presses.
                if (finishDialog == null) {
                    finishDialog = new FinishDialog();
                    finishDialog.create(this);
                    finishDialog.canCancel(false);
                }
                finishDialog.show();
                break;
            // There is no break here: after handing the cache snapshot to the presenter, control
            // falls through to the exit case. The screen closes without waiting for the cache
            // outcome reported to setFinishResult.
            case R.id.finish_cache_btn://暂存按钮,暂存后直接退出
                {
                    FinishTask cacheTask = initFinishTask();
                    cacheTask.setTaskIsCache(1);
                    presenter.cacheFinishTask(cacheTask);
                }
            case R.id.finish_cancel_btn://退出按钮
                finish();
                break;

            // DateDialog reports back through setTime, which uses selected to pick the finish-time
            // row.
            case R.id.finish1_time_tr://完工日期
                {
                    selected = FINISH_TIME;
                    DateDialog dateDialog = new DateDialog();
                    dateDialog.create(this);
                    dateDialog.show();
                    break;
                }
            // The chosen date goes straight into the row through the lambda, formatted by the
            // resource string date_year_month_day_format with year, month and day as the dialog
            // supplies them.
            case R.id.production_time_tr://生产日期
                selected = PRODUCTION_TIME;
                new AppDateDialog.Builder(this).setListener((dialog, year, month, day) -> {
                    String text = getString(R.string.date_year_month_day_format, year, month, day);
                    production_time_tv.setText(text);
                }).show();
                break;
            // The product type list is fetched by the task's brand and classify ids, so nothing
            // happens while the task is still null in the add flow.
            case R.id.finish1_product_tr://产品型号
                if (task == null) {
                    return;
                }
                selected = S_PRODUCT_TYPE;
                presenter.getProductType(task.getProductBrandId(), task.getProductClassifyId());
                break;
            case R.id.finish1_putIn_Storage_tr: // 入库货架
                selected = L_PUT_STORAGE;
                presenter.getTaskShelfCode();
                break;
            // The screen type, product barcode and outdoor-unit barcode rows all ask for the same
            // code list; only the selected value tells setSelected which row to fill when a choice
            // is made.
            case R.id.finish1_screenType_tr://屏类型
                selected = S_SCREEN_TYPE;
                presenter.getNormalCodeList();
                break;
            case R.id.finish1_pcode_tr://产品条码
                selected = S_PCODE;
                presenter.getNormalCodeList();
                break;
            case R.id.finish1_ocode_tr://外机条码
                selected = S_OCODE;
                presenter.getNormalCodeList();
                break;
            // InputActivity receives the current text, a title, a maximum of 100 and a negated
            // character class listing CJK ideographs, letters, digits, '-' and '_'. The entered
            // text comes back under "inputBack" to the matching case in onActivityResult.
            case R.id.finish1_dm_tr://单号1
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", finish1_dm_tv.getText());
                intent.putExtra("inputContent", "单号1");
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\u4E00-\u9FA5A-Za-z0-9-_]");

                startActivityForResult(intent, S_DM);
                break;
            case R.id.finish1_pm_tr://单号2
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", finish1_pm_tv.getText());
                intent.putExtra("inputContent", "单号2");
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\u4E00-\u9FA5A-Za-z0-9-_]");

                startActivityForResult(intent, S_PM);
                break;
            case R.id.finish1_yzm_tr://验证码
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", finish1_yzm_tv.getText());
                intent.putExtra("inputContent", "单号3");
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\u4E00-\u9FA5A-Za-z0-9-_]");

                startActivityForResult(intent, S_YZM);
                break;
            case R.id.finish1_thdh_tr://提货单号
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", finish1_thdh_tv.getText());
                intent.putExtra("inputContent", "单号4");
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\u4E00-\u9FA5A-Za-z0-9-_]");

                startActivityForResult(intent, S_THDH);
                break;
            // The remark list drives three actions in setSelected: scanning, manual input, or
            // appending a list entry.
            case R.id.finish1_msg_tr://备注
                selected = I_REMARK;
                presenter.getCodeList();

                break;
            case R.id.finish_home_iv:
                finish();
                break;
            // Voice recording needs all three permissions at once; if any is missing, all three
            // are requested and onPermissionsGranted starts recording once every one is held.
            case R.id.finish3_reset_btn:
                switch (checkState) {
                    case CHECK_VOICE:

                        if (checkPermission(Manifest.permission.RECORD_AUDIO) &&
                                checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {


                            recordAudio();


                        } else {
                            //进行权限请求
                            requestPermission(AUDIO_PERMISSION, Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }

                        break;
                    case CHECK_SIGN:

                        // The paint dialog is built lazily with the task id and the company's sign
                        // setting, or "" before settings load, and is reused until a delete sets
                        // it back to null so the next signature starts from a new dialog.
                        if (paintDialog == null) {
                            String paintType;
                            if (companySet != null) {
                                paintType = companySet.getSignSet();
                            } else {
                                paintType = "";
                            }
                            paintDialog = new PaintDialog(task.getId(), paintType);
                            paintDialog.create(this);
                        }
                        paintDialog.show();
                        break;
                }

                break;
            // With a draft or confirm snapshot in fTask, the path stored there is played;
            // otherwise the manager's own recording is played. Nothing plays while uvm is null.
            case R.id.finish3_show_btn:
                switch (checkState) {
                    case CHECK_VOICE:

                        if (uvm != null) {
                            if (fTask != null) {
                                uvm.playOutSide(fTask.getVoicePath());
                            }else {
                                uvm.playRecord();
                            }

                        }
                        break;
                    case CHECK_SIGN:
                        //显示图片
                        intent = new Intent(this, ScalePicActivity.class);
                        intent.putExtra("localUrl", signPath);
                        startActivity(intent);
                        break;
                }

                break;
            // Deletion requires a voice manager with a save path; it removes that file, clears
            // voicePath and drops uvm, so show and play have nothing to act on until the next
            // recording.
            case R.id.finish3_del_btn:
                switch (checkState) {
                    case CHECK_VOICE:
                        //删除录音
                        if (uvm != null && uvm.getSavePath() != null) {

                            File file = new File(uvm.getSavePath());
                            voicePath = "";
                            if (file.exists()) {
                                file.delete();
                            }
                            uvm = null;

                            finish3_reset_btn.setText("开始录音");
                            finish3_show_btn.setVisibility(View.GONE);
                            finish3_del_btn.setVisibility(View.GONE);

                            Toast.makeText(this, "已删除！", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Removes the signature file and clears the dialog and path, so the next reset
                    // opens a fresh PaintDialog.
                    case CHECK_SIGN:
                        //删除签名
                        File file = new File(signPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        paintDialog = null;
                        signPath = null;
                        finish3_show_btn.setVisibility(View.GONE);
                        finish3_del_btn.setVisibility(View.GONE);
                        break;
                }

                break;
            // This class also admits space, newline, tab and other whitespace, so multi-line part
            // lists can be entered.
            case R.id.finish1_pjgh_tr://配件更换
                //获得配件名称
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", finish1_pjgh_tv.getText());
                intent.putExtra("inputContent", "配件更换");
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\u4E00-\u9FA5 A-Za-z0-9-_\\n\\t\\s]");
                startActivityForResult(intent, S_PJGH);
                break;
            case R.id.finish2_pic_tr://图片
                break;
            case R.id.finish1_measures_tr: //完工措施
                selected = L_MEASURE;
                presenter.getMeasure(task.getId());
                break;
            case R.id.finish1_maintenanced_tr: //产品出库
                selected = MAINTENANCED;
                presenter.getMaintenanced(task.getId());
                break;
            // The cause list request carries the value of the phenomenon picked from its list, or
            // "" when none was picked or it was typed manually, since setSelected clears
            // selectedGZXX in that case.
            case R.id.finish1_gzyy_tr: //故障原因
                selected = L_GZYY;

                init = "";
                if (selectedGZXX != null) {
                    init = selectedGZXX.getValue();
                }
                presenter.getCauseList(init);
                break;
            case R.id.finish1_bxxz_tr: //保修性质
                selected = S_BXXZ;
                // The warranty type list is fetched by the logged-in user's company id.
                presenter.getProtectList(UserLocal.getInstance().getUser().getCompanyId());
                break;
            case R.id.finish1_shop_tr://购买商场
                selected = S_SHOP;
                presenter.getShop();
                break;
            case R.id.finish1_buyTime_tr://购买日期
                selected = S_BUY_TIME;
                new AppDateDialog.Builder(this).setListener((dialog, year, month, day) -> {
                    String text = getString(R.string.date_year_month_day_format, year, month, day);
                    finish1_buyTime_tv.setText(text);
                }).show();
                break;
            case R.id.finish1_gzxx_tr://故障现象
                selected = L_GZXX;

                presenter.getTroubleList(task.getProductClassifyId());
                break;
            // The presenter first checks the sell-order permission; its answer comes back through
            // setIsSellOrder, which opens the order only for "1".
            case R.id.finish1_sell_bill_btn://开销售单按钮
                presenter.isSellOrder();

                break;
            case R.id.finish1_part_hexiao_btn://配件核销按钮
                presenter.changeOrder(task);
                break;
        }
    }

    /**
     * Walks the required names in the server's order and stops at the first visible row that is
     * still empty or shows a placeholder, showing "未填写" plus the name. Rows that are GONE are
     * skipped, so hiding a row also waives its requirement.
     */
    private boolean isAllWriteNeed() {
        for (String fieldName : needFinishList) {
            switch (fieldName) {
                case "发票号":
                    if (finish1_fph_tr.getVisibility() == View.VISIBLE) {
                        if ("".equals(finish1_fph_et.getText().toString())) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }

                    break;
                case "收据号":
                    if (finish1_sjh_tr.getVisibility() == View.VISIBLE) {
                        if ("".equals(finish1_sjh_et.getText().toString())) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                case "校验码":
                    if (finish1_jym_tr.getVisibility() == View.VISIBLE) {
                        if ("".equals(finish1_jym_et.getText().toString())) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }

                    break;
                case "安装维修费":
                    if (finish1_rfee_tr.getVisibility() == View.VISIBLE) {
                        if ("".equals(finish1_rfee_et.getText().toString())) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }

                    break;
                case "配件材料费":
                    if (finish1_mfee_tr.getVisibility() == View.VISIBLE) {
                        if ("".equals(finish1_mfee_et.getText().toString())) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }

                    break;
                case "其他费用":
                    if (finish1_ofee_tr.getVisibility() == View.VISIBLE) {
                        if ("".equals(finish1_ofee_et.getText().toString())) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                case "完工备注":
                    if (finish1_msg_tr.getVisibility() == View.VISIBLE) {
                        if ("".equals(finish1_msg_tv.getText().toString())) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                // Placeholder texts count as empty: "请选择" for the date, shop and outbound rows,
                // "扫码" for barcodes, "请输入" for the type rows, and also "--" for measures.
                case "完工日期":
                    if (finish1_time_tr.getVisibility() == View.VISIBLE) {
                        String text = finish1_time_tv.getText().toString();
                       if ("请选择".equals(text) || "".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                case "完工措施":
                    if (finish1_measures_tr.getVisibility() == View.VISIBLE) {
                        String text = finish1_measures_tv.getText().toString();
                        if ("".equals(text) || "请选择".equals(text) || "--".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                case "产品出库":
                    if (finish1_maintenanced_tr.getVisibility() == View.VISIBLE) {
                        String text = finish1_maintenanced_tv.getText().toString();
                        if ("".equals(text) || "请选择".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                case "购买商城":
                    if (finish1_shop_tr.getVisibility() == View.VISIBLE) {
                        String text = finish1_shop_tv.getText().toString();
                        if ("".equals(text) || "请选择".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }

                    break;
                case "购买日期":
                    if (finish1_buyTime_tr.getVisibility() == View.VISIBLE) {
                        String text = finish1_buyTime_tv.getText().toString();
                        if ("".equals(text) || "请选择".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }

                    break;
                case "生产日期":
                    if (production_time_tr.getVisibility() == View.VISIBLE) {
                        String text = production_time_tv.getText().toString();
                        if ("".equals(text) || "请选择".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                case "故障现象":
                    if (finish1_gzxx_tr.getVisibility() == View.VISIBLE) {
                        String text = finish1_gzxx_tv.getText().toString();
                        if ("".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                case "故障原因":
                    if (finish1_gzyy_tr.getVisibility() == View.VISIBLE) {
                        String text = finish1_gzyy_tv.getText().toString();
                        if ("".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                case "配件更换":
                    if (finish1_pjgh_tr.getVisibility() == View.VISIBLE) {
                        String text = finish1_pjgh_tv.getText().toString();
                        if ("".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                case "产品条码":
                    if (finish1_pcode_tr.getVisibility() == View.VISIBLE) {
                        String text = finish1_pcode_tv.getText().toString();
                        if ("".equals(text) || "扫码".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                case "外机条码":
                    if (finish1_ocode_tr.getVisibility() == View.VISIBLE) {
                        String text = finish1_ocode_tv.getText().toString();
                        if ("".equals(text) || "扫码".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                case "产品型号":
                    if (finish1_product_tr.getVisibility() == View.VISIBLE) {
                        String text = finish1_product_tv.getText().toString();
                        if ("请输入".equals(text) || "".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                // The screen type row counts as empty with either "请输入" or "扫码", the two
                // placeholders this row can hold.
                case "屏型号":
                    if (finish1_screenType_tr.getVisibility() == View.VISIBLE) {
                        String text = finish1_screenType_tv.getText().toString();
                        if ("请输入".equals(text) || "".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        } else if ("".equals(text) || "扫码".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }
                    break;
                case "保修性质":
                    if (finish1_bxxz_tr.getVisibility() == View.VISIBLE) {

                        String text = finish1_bxxz_tv.getText().toString();
                        if ("".equals(text)) {
                            showToast("未填写" + fieldName);
                            return false;
                        }
                    }

                    break;
                // A name from the server that matches no row is only logged and never blocks
                // submission.
                default:
                    Log.d("FinishActivity", "isAllWriteNeed: 存在不符合必填项-" + fieldName);
            }
        }


        // Reaching here means no listed field was missing; with an empty list this is the
        // immediate result.
        return true;
    }

    /**
     * Checks the permissions again instead of trusting perms, because the voice case needs all
     * three granted. Each camera code opens the same scanner, with the same request code, as the
     * matching choice in setSelected.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case AUDIO_PERMISSION:
                if (checkPermission(Manifest.permission.RECORD_AUDIO) &&
                        checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    recordAudio();

                }
                break;
            case CAMERA_S_PCODE1_PERMISSION:
                if (checkPermission(Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, MipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    //跳转到扫条码的界面
                    startActivityForResult(intent, S_PCODE1);
                }
                break;
            case CAMERA_S_OCODE1_PERMISSION:
                if (checkPermission(Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, MipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    //跳转到扫条码的界面
                    startActivityForResult(intent, S_OCODE1);
                }
                break;
            case CAMERA_I_REMARK_PERMISSION:
                if (checkPermission(Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, FinishMipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    //跳转到扫条码的界面
                    startActivityForResult(intent, I_REMARK1);
                }
                break;
            case CAMERA_S_SCREEN_TYPE1_PERMISSION:
                if (checkPermission(Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, MipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    //跳转到扫条码的界面
                    startActivityForResult(intent, S_SCREEN_TYPE1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Recording needs mounted external storage; otherwise only a toast appears. Clearing fTask
     * makes the play button use the new recording, which VoiceActivity reports through
     * RECORD_VOICE.
     */
    private void recordAudio() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//sd卡不存在
            showToast("sd卡不存在");
            return;
        }
        fTask = null;
        Intent intent;
        intent = new Intent(this, VoiceActivity.class);
        intent.putExtra("taskId", task.getId());
        startActivityForResult(intent, RECORD_VOICE);
    }

    /**
     * A new ListDialog is created on each call and replaces the previous reference; nothing is
     * shown for a null or empty list, and isEdit controls the search box.
     */
    private void startList(List<KeyValuePair> list, boolean isEdit) {
        this.list = list;

        if (list != null && list.size() > 0) {

            listDialog = new ListDialog();
            listDialog.create(this);
            if (isFinishing()) {
                return;
            }
            listDialog.setSearchVisibility(isEdit);
            listDialog.show();
        }
    }

    /**
     * Builds a FinishTask from what the rows show, turning placeholders back into "" so they are
     * never sent as values. The fee fields are parsed and also kept in dRfee, dMfee and dOfee.
     */
    private FinishTask initFinishTask() {

        String input1 = finish1_time_tv.getText().toString();//完工日期
        if (input1.equals("请选择"))
            input1 = "";
        String input2 = finish1_product_tv.getText().toString();//产品型号
        if (input2.equals("请输入"))
            input2 = "";
        String input3 = finish1_screenType_tv.getText().toString();//屏型号
        if (input3.equals("扫码") || input3.equals("请输入"))
            input3 = "";
        String input4 = finish1_pcode_tv.getText().toString();//产品条码
        if (input4.equals("扫码"))
            input4 = "";
        String input5 = finish1_ocode_tv.getText().toString();//外机条码
        if (input5.equals("扫码"))
            input5 = "";
        String input6 = finish1_buyTime_tv.getText().toString();//购买日期
        if (input6.equals("请选择"))
            input6 = "";
        String input7 = finish1_shop_tv.getText().toString();//购买商城
        if (input7.equals("请选择"))
            input7 = "";
        String input8 = production_time_tv.getText().toString();//生产日期
        if (input8.equals("请选择"))
            input8 = "";
        // The outbound name is sent as shown, with no placeholder stripping, together with the id
        // kept from the list choice.
        String input9 = finish1_maintenanced_tv.getText().toString();//产品出库
        String input10 = finish1_fph_et.getText().toString();//发票号
        String input11 = finish1_sjh_et.getText().toString();//收据号
        String input12 = finish1_jym_et.getText().toString();//校验码
        String input13 = finish1_dm_tv.getText().toString();//单号1
        String input14 = finish1_pm_tv.getText().toString();//单号2
        String input15 = finish1_yzm_tv.getText().toString();//验证码
        String input16 = finish1_thdh_tv.getText().toString();//提货单号
        String input17 = finish1_bxxz_tv.getText().toString();//保修性质
        String input18 = finish1_gzyy_tv.getText().toString();//故障原因
        String input19 = finish1_gzxx_tv.getText().toString();//故障现象
        String input20 = finish1_pjgh_tv.getText().toString();//配件更换

        // A blank fee becomes "0" before parsing, e.g. "" gives 0.0 and "12.5" gives 12.5.
        String input21 = finish1_rfee_et.getText().toString();//安装收费
        if (input21 == null || input21.length() == 0)
            input21 = "0";
        dRfee = Double.parseDouble(input21);
        //成员变量 dRfee
        String input22 = finish1_mfee_et.getText().toString();//配件收费
        if (input22 == null || input22.length() == 0)
            input22 = "0";
        dMfee = Double.parseDouble(input22);
        //成员变量 dMfee
        String input23 = finish1_ofee_et.getText().toString();//其它收费
        if (input23 == null || input23.length() == 0)
            input23 = "0";
        dOfee = Double.parseDouble(input23);
        //成员变量 dOfee
        String input24 = finish1_msg_tv.getText().toString();//完工备注

        String input25 = finish1_measures_tv.getText().toString();//完工措施
        if (input25.equals("请选择") || input25.equals("--"))
            input25 = "";
        String input26 = finish1_putIn_Storage_tv.getText().toString();//入库货架
        if (input26.equals("请选择") || input26.equals("--"))
            input26 = "";

        FinishTask finishTask = new FinishTask();

        // In the add flow before setTask has delivered a task, the id from the intent is used;
        // otherwise the task's own id is used.
        if(isFromAdd && task ==null){
            finishTask.setId(addTaskId);
        }else {
            finishTask.setId(task.getId());
        }


        finishTask.setFinishTime(input1);
        finishTask.setProductType(input2);
        finishTask.setScreenType(input3);
        finishTask.setBarCode(input4);
        finishTask.setBarCode2(input5);
        finishTask.setBuyTime(input6);
        finishTask.setBuyAddress(input7);
        finishTask.setProductionTime(input8);
        finishTask.setMaintenancedId(maintenancedId);
        finishTask.setMaintenancedName(input9);
        finishTask.setInvoiceCode(input10);
        finishTask.setReceiptCode(input11);
        finishTask.setConfirmCode(input12);
        finishTask.setDCode(input13);
        finishTask.setPCode(input14);
        finishTask.setCheckCode(input15);
        finishTask.setPickCode(input16);

        finishTask.setRepairType(input17);
        finishTask.setBrokenReason(input18);
        finishTask.setBrokenPhenomenon(input19);
        finishTask.setChange(input20);

        finishTask.setPriceService(dRfee);
        finishTask.setPriceMaterials(dMfee);
        finishTask.setPriceAppend(dOfee);
        finishTask.setWorkPostscript(input24);

        finishTask.setMeasures(input25);
        finishTask.setShelfCode(input26);

        finishTask.setLat(lat);
        finishTask.setLng(lng);

        // The last known address is attached only when non-empty; otherwise FinishTask keeps
        // whatever address it starts with.
        address = Location2Service.getLastAddress();

        if (!TextUtils.isEmpty(address)) {
            finishTask.setAddress(address);
        }

        // Only the active mode's path is sent and the other is blanked, so switching modes decides
        // which proof accompanies the task.
        switch (checkState) {
            case CHECK_VOICE:
                finishTask.setVoicePath(voicePath);
                finishTask.setSignPath("");
                break;
            case CHECK_SIGN:
                finishTask.setVoicePath("");
                finishTask.setSignPath(signPath);
                break;
        }

        return finishTask;
    }

    /**
     * Updates the mode and then refreshes the three buttons for it; ids other than the two mode
     * buttons leave the mode unchanged but still refresh.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.finish3_voice_btn:
                checkState = CHECK_VOICE;
                break;
            case R.id.finish3_sign_btn:
                checkState = CHECK_SIGN;
                break;
            default:
                break;
        }

        initCheckByState();
    }

    /**
     * Sets the button labels for the active mode and shows play and delete only when that mode
     * already has a non-empty path.
     */
    private void initCheckByState() {
        finish3_reset_btn = findViewById(R.id.finish3_reset_btn);
        finish3_show_btn = findViewById(R.id.finish3_show_btn);
        finish3_del_btn = findViewById(R.id.finish3_del_btn);
        switch (checkState) {
            case CHECK_VOICE:
                finish3_reset_btn.setText("开始录音");
                finish3_show_btn.setText("试听");
                finish3_del_btn.setText("删除录音");
                if (voicePath == null || voicePath.length() <= 0) {
                    finish3_show_btn.setVisibility(View.GONE);
                    finish3_del_btn.setVisibility(View.GONE);
                } else {
                    finish3_show_btn.setVisibility(View.VISIBLE);
                    finish3_del_btn.setVisibility(View.VISIBLE);
                }
                break;
            case CHECK_SIGN:
                finish3_reset_btn.setText("开始签名");
                finish3_show_btn.setText("查看签名");
                finish3_del_btn.setText("删除签名");
                if (signPath == null || signPath.length() <= 0) {
                    finish3_show_btn.setVisibility(View.GONE);
                    finish3_del_btn.setVisibility(View.GONE);
                } else {
                    finish3_show_btn.setVisibility(View.VISIBLE);
                    finish3_del_btn.setVisibility(View.VISIBLE);
                }
                break;
        }

    }


    /**
     * Writes the date to the row that selected names; with any other selected value the date is
     * dropped.
     */
    @Override
    public void setTime(String text) {
        if (selected == FINISH_TIME) {
            finish1_time_tv.setText(text);
        } else if (selected == S_BUY_TIME) {
            finish1_buyTime_tv.setText(text);
        } else if (selected == PRODUCTION_TIME) {
            production_time_tv.setText(text);
        }
    }

    /**
     * Cancelled or failed results are ignored. Scanners return their text under "result",
     * InputActivity under "inputBack", and a missing key yields "" rather than null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            // A scanned remark is appended after a comma, e.g. existing "A" plus scanned "B" gives
            // "A,B"; an empty existing remark gets no leading comma.
            case I_REMARK1:
                String back = finish1_msg_tv.getText().toString();
                StringBuilder remark = new StringBuilder(back);
                String split = ",";
                back = data.getExtras().getString("result", "");

                if (remark.length() > 0) {
                    remark.append(split);
                }
                if (back.length() > 0)
                    remark.append(back);
                back = remark.toString();
                finish1_msg_tv.setText(back);
                break;
            case S_SCREEN_TYPE1: //屏条码，扫码
                back = data.getExtras().getString("result", "");
                finish1_screenType_tv.setText(back);
                break;
            case S_SCREEN_TYPE2: //屏条码，手动输入
                back = data.getExtras().getString("inputBack", "");
                finish1_screenType_tv.setText(back);
                break;
            case S_DM:
                back = data.getExtras().getString("inputBack", "");
                finish1_dm_tv.setText(back);
                break;
            case S_PM:
                back = data.getExtras().getString("inputBack", "");
                finish1_pm_tv.setText(back);
                break;
            case S_YZM:
                back = data.getExtras().getString("inputBack", "");
                finish1_yzm_tv.setText(back);
                break;
            case S_THDH:
                back = data.getExtras().getString("inputBack", "");
                finish1_thdh_tv.setText(back);
                break;
            // After recording, the voice manager is fetched again and its save path becomes
            // voicePath, so confirm and cache send the new file.
            case RECORD_VOICE:
                uvm = UserVoiceManager.getInstance(this, false);
                finish3_reset_btn.setText("开始录音");
                finish3_show_btn.setVisibility(View.VISIBLE);
                finish3_del_btn.setVisibility(View.VISIBLE);
                voicePath = uvm.getSavePath();
                break;
            case S_GZYY:
                back = data.getExtras().getString("inputBack", "");
                finish1_gzyy_tv.setText(back);
                break;
            case S_PJGH:
                back = data.getExtras().getString("inputBack", "");
                finish1_pjgh_tv.setText(back);
                break;
            case S_PCODE1:
                //产品条码，扫码
                back = data.getExtras().getString("result", "");
                finish1_pcode_tv.setText(back);
                break;
            case S_PCODE2:
                //产品条码，手动输入
                back = data.getExtras().getString("inputBack", "");
                finish1_pcode_tv.setText(back);
                break;
            case S_OCODE1:
                //外机条码，扫码
                back = data.getExtras().getString("result", "");
                finish1_ocode_tv.setText(back);
                break;
            case S_OCODE2:
                //外机条码，手动输入
                back = data.getExtras().getString("inputBack", "");
                finish1_ocode_tv.setText(back);
                break;
            case S_RFEE:
                back = data.getExtras().getString("inputBack", "");
                finish1_rfee_et.setText(back);
                break;
            case S_MFEE:
                back = data.getExtras().getString("inputBack", "");
                finish1_mfee_et.setText(back);
                break;
            case S_OFEE:
                back = data.getExtras().getString("inputBack", "");

                finish1_ofee_et.setText(back);
                break;
            case S_MSG:
                //完工备注，手动输入
                back = data.getExtras().getString("inputBack", "");
                finish1_msg_tv.setText(back);
                break;
            case S_PRODUCT_TYPE:
                back = data.getExtras().getString("inputBack", "");
                finish1_product_tv.setText(back);
                break;
            case S_GZXX: //故障现象，手动输入
                back = data.getExtras().getString("inputBack", "");
                finish1_gzxx_tv.setText(back);
                break;
            case S_SHOP:
                back = data.getExtras().getString("inputBack", "");
                finish1_shop_tv.setText(back);
                break;
            case L_PUT_STORAGE:
                back = data.getExtras().getString("inputBack", "");
                finish1_putIn_Storage_tv.setText(back);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the list most recently stored by updateList or startList.
     */
    @Override
    public List<KeyValuePair> getData() {
        return list;
    }

    /**
     * Positions at the top of some lists stand for actions rather than data: position 0, and 1 for
     * the scan rows, open a scanner or InputActivity, and later positions pick list entries. Each
     * entry pick is guarded by list.size() > position.
     */
    @Override
    public void setSelected(int position) {
        //列表的点击事件，list为列表的数据类，position是item的index
        // selected是整个界面的状态位,由点击的条目决定,用于区分列表对应的数据
        Intent intent;
        String init;
        // Position 0 opens manual shelf input, seeded with the current text unless it is empty or
        // "请选择".
        if (selected == L_PUT_STORAGE) {
            if (position == 0) {
                init = finish1_putIn_Storage_tv.getText().toString();
                if (init.length() == 0 || "请选择".equals(init)) {
                    init = "";
                }
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", init);
                intent.putExtra("inputContent", "货架名称");
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\u4E00-\u9FA5 A-Za-z0-9-_\\n\\t\\s]");
                startActivityForResult(intent, L_PUT_STORAGE);
            } else {
                if (list.size() > position) {
                    selectedPutStorage = list.get(position);
                    finish1_putIn_Storage_tv.setText(selectedPutStorage.getText());
                }
            }
        } else if (selected == S_PRODUCT_TYPE) {
            if (position == 0) {
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", finish1_product_tv.getText());
                intent.putExtra("inputContent", "产品型号");
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\\w\\W]");

                startActivityForResult(intent, S_PRODUCT_TYPE);
            } else {
                if (list.size() > position) {
                    selectedProductType = list.get(position);
                    finish1_product_tv.setText(selectedProductType.getText());
                }
            }
        } else if (selected == S_SCREEN_TYPE) {


            // Position 0 scans (requesting the camera first if needed), 1 opens manual input, and
            // any later position picks a list entry.
            if (position == 0) {

                if (!checkPermission(Manifest.permission.CAMERA)) {
                    requestPermission(CAMERA_S_SCREEN_TYPE1_PERMISSION, Manifest.permission.CAMERA);
                } else {
                    intent = new Intent(this, MipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    //跳转到扫条码的界面
                    startActivityForResult(intent, S_SCREEN_TYPE1);

                }


            } else if (position == 1) {

                intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", finish1_screenType_tv.getText());
                intent.putExtra("inputContent", "屏型号");
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\\w\\W]");

                startActivityForResult(intent, S_SCREEN_TYPE2);
            } else {
                if (list.size() > position) {
                    selectedScreenType = list.get(position);
                    finish1_screenType_tv.setText(selectedScreenType.getText());
                }
            }

        } else if (selected == S_PCODE) {
            //产品条码 扫码或者手工输入
            if (position == 0) {

                if (!checkPermission(Manifest.permission.CAMERA)) {
                    requestPermission(CAMERA_S_PCODE1_PERMISSION, Manifest.permission.CAMERA);
                } else {

                    intent = new Intent(this, MipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    //跳转到扫条码的界面
                    startActivityForResult(intent, S_PCODE1);

                }


            } else if (position == 1) {
                intent = new Intent(this, InputActivity.class);
                //判断tv text
                init = finish1_pcode_tv.getText().toString();
                if ("扫码".equals(init))
                    init = "";
                intent.putExtra("inputBefore", init);

                intent.putExtra("inputContent", "手动输入条码");
                intent.putExtra("inputMax", 100);
                // Manual barcodes are limited to letters, digits, '-', '_', '/', '\', '+' and
                // whitespace.
                intent.putExtra("inputRegex", "[^A-Za-z0-9-_/\\\\+\\-\\n\\t\\s]");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                //跳转到手动输入的界面
                startActivityForResult(intent, S_PCODE2);
            }
        } else if (selected == S_OCODE) {
            //外机条码 扫码或者手工输入
            if (position == 0) {


                if (!checkPermission(Manifest.permission.CAMERA)) {
                    requestPermission(CAMERA_S_OCODE1_PERMISSION, Manifest.permission.CAMERA);
                } else {
                    intent = new Intent(this, MipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    //跳转到扫条码的界面
                    startActivityForResult(intent, S_OCODE1);
                }


            } else if (position == 1) {
                intent = new Intent(this, InputActivity.class);
                init = finish1_ocode_tv.getText().toString();
                if ("扫码".equals(init))
                    init = "";
                intent.putExtra("inputBefore", init);

                intent.putExtra("inputContent", "手动输入条码");
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\\w\\W\\s]");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                //跳转到手动输入的界面
                startActivityForResult(intent, S_OCODE2);
            }
        } else if (selected == L_MEASURE) {
            // Picking the entry whose text is "请选择" clears the measures row instead of showing
            // that text.
            if (list.size() > position) {
                selectedMeasure = list.get(position);
                if (selectedMeasure.getText().equals("请选择")) {
                    finish1_measures_tv.setText("");
                } else {
                    finish1_measures_tv.setText(selectedMeasure.getText());
                }
            }
        } else if (selected == MAINTENANCED) {
            // Unlike most lists, position 0 here is an ordinary entry, and its value is kept as
            // the outbound id.
            if (list.size() > position) {
                selectMaintenanced = list.get(position);
                finish1_maintenanced_tv.setText(selectMaintenanced.getText());
                maintenancedId = selectMaintenanced.getValue();
            }

        } else if (selected == S_BXXZ) {//保修性质
            // Position 0 clears the warranty type rather than picking an entry.
            if (position == 0) {
                finish1_bxxz_tv.setText("");
            } else {
                if (list.size() > position) {
                    selectedRepairType = list.get(position);
                    finish1_bxxz_tv.setText(selectedRepairType.getText());
                }
            }
        } else if (selected == L_GZYY) {
            // Manual input clears the list selection, so a typed reason is not tied to a list
            // value.
            if (position == 0) {
                selectedGZYY = null;
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", finish1_gzyy_tv.getText());
                intent.putExtra("inputContent", CommonUtils.getCustomName(this, "故障原因"));
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\\w\\W\\s]");
                startActivityForResult(intent, S_GZYY);
            } else {
                if (list.size() > position) {
                    selectedGZYY = list.get(position);
                    finish1_gzyy_tv.setText(selectedGZYY.getText());
                }
            }

        } else if (selected == L_GZXX) {//故障现象
            if (position == 0) {

                // Clearing selectedGZXX also makes the next cause list request unfiltered, since
                // onClick then passes "".
                selectedGZXX = null;
                intent = new Intent(this, InputActivity.class);

                intent.putExtra("inputBefore", finish1_gzxx_tv.getText());
                intent.putExtra("inputContent", CommonUtils.getCustomName(this, "故障现象"));
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\\w\\W\\s]");
                startActivityForResult(intent, S_GZXX);
            } else {
                if (list.size() > position) {
                    selectedGZXX = list.get(position);
                    finish1_gzxx_tv.setText(selectedGZXX.getText());
                }
            }
        } else if (selected == I_REMARK) {


            // Position 0 scans through FinishMipcaActivity and appends the result, 1 opens manual
            // input with a 300 limit, and any later position appends the picked entry.
            if (position == 0) {

                if (!checkPermission(Manifest.permission.CAMERA)) {
                    requestPermission(CAMERA_I_REMARK_PERMISSION, Manifest.permission.CAMERA);
                } else {

                    intent = new Intent(this, FinishMipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    //跳转到扫条码的界面
                    startActivityForResult(intent, I_REMARK1);

                }

            } else if (position == 1) {
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", finish1_msg_tv.getText());
                intent.putExtra("inputContent", "备注");
                intent.putExtra("inputMax", 300);
                intent.putExtra("inputRegex", "[^\\w\\W\\s]");
                startActivityForResult(intent, S_MSG);
            } else {

                if (list.size() > position) {
                    selectedFinishRemark = list.get(position);
                    // The second comma-separated part of the value is appended after the entry
                    // text, e.g. value "x,y" with text "T" on remark "A" gives "A,T y"; with no
                    // comma the exception is caught and the status stays "".
                    String result = selectedFinishRemark.getValue();
                    String data = selectedFinishRemark.getText();
                    String status = "";
                    try {
                        status = result.split(",")[1];
                    } catch (Exception ex) {
                    }
                    //"数据 数据类型"
                    StringBuilder builder = new StringBuilder(finish1_msg_tv.getText());
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(data).append(" ").append(status);
                    finish1_msg_tv.setText(builder.toString());
                }

            }
        } else if (selected == S_SHOP) {//购买商城
            if (position == 0) {

                intent = new Intent(this, InputActivity.class);

                intent.putExtra("inputBefore", finish1_shop_tv.getText());
                intent.putExtra("inputContent", "购买商城");
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\\w\\W\\s]");
                startActivityForResult(intent, S_SHOP);
            } else {
                if (list.size() > position) {
                    selectedShop = list.get(position);
                    finish1_shop_tv.setText(selectedShop.getText());
                }
            }
        }
        // Reset after each choice so a repeated callback matches no branch until a row sets
        // selected again.
        selected = 0;
    }

    /**
     * Posting to the UI thread lets callers on any thread, such as the HTTP callback, show a
     * toast.
     */
    @Override
    public void showToast(final String toastStr) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(FinishActivity.this, toastStr, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only the path is kept; the bitmap is not stored, and the show button later opens the file at
     * that path.
     */
    @Override
    public void onPaintDone(Bitmap bitmap, String path) {
        finish3_show_btn.setVisibility(View.VISIBLE);
        finish3_del_btn.setVisibility(View.VISIBLE);
        signPath = path;

    }

    /**
     * Dropping the dialog reference makes the next reset press build a new PaintDialog.
     */
    @Override
    public void deletePaint() {
        finish3_show_btn.setVisibility(View.GONE);
        finish3_del_btn.setVisibility(View.GONE);
        signPath = null;
        paintDialog = null;
    }

    /**
     * Submits the snapshot taken when the confirm button was pressed, not the form as it stands
     * now.
     */
    @Override
    public void finishTask() {
        presenter.submitFinishTask(fTask);
    }

    /**
     * Failures only show a toast and keep the form open for another try; a local save and a
     * successful upload both report RESULT_OK and close the screen.
     */
    @Override
    public void setFinishResult(int state, String message) {

        //处理提交结果
        switch (state) {
            case FINISH_CACHE_FAIL:
                showToast("暂存失败");
                break;
            case FINISH_CACHE_SUCCESS:
                showToast("暂存成功");
                break;
            case FINISH_FAIL:
                showToast("提交失败");
                break;
            case FINISH_LOCAL:
                showToast("成功保存到本地");
                setResult(RESULT_OK);
                finish();
                break;
            case FINISH_UPLOAD_SUCCESS:
                showToast("提交成功");

                // The upload utility is chosen by the mode active when this result arrives,
                // matching the path initFinishTask placed in the snapshot.
                if(checkState == CHECK_SIGN){
                    UploadSignUtil. getInstance(this).start();
                }else if(checkState == CHECK_VOICE){
                    UploadVoiceUtil.getInstance(this).start();
                }

                // The intent's FinishImageSet flag picks the next screen: the payment screen when
                // true, the add-picture screen otherwise, and the flag is passed on.
                isFinishImageSet = getIntent().getBooleanExtra("FinishImageSet", false);
                Class<?> cls = null;
                if(isFinishImageSet) {
                    cls = GetPayActivity.class;
                }else {
                    cls = AddPicActivity.class;
                }


                Intent intent = new Intent(this, cls);
                intent.putExtra("task", task);
                intent.putExtra("taskDetail", task);
                intent.putExtra("FinishImageSet", isFinishImageSet);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                setResult(RESULT_OK);
                finish();

                break;
            case FINISH_UPLOAD_FAIL:
                showToast(message);
                break;
            default:
                break;
        }
    }

    @Override
    public void start(int flag) {

    }

    /**
     * A null list means the request failed: for the fault reason row the screen falls back to
     * manual input, and every other row gets a network toast. An empty list only shows a toast,
     * and selected keeps its value.
     */
    @Override
    public void updateList(List<KeyValuePair> lkp, boolean isEdit) {
        if (lkp == null) {
            if ( selected == L_GZYY ) {//故障原因列表获取失败时直接手动输入
                Intent intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", finish1_gzyy_tv.getText());
                intent.putExtra("inputContent", CommonUtils.getCustomName(this, "故障原因"));
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\\w\\W\\s]");
                startActivityForResult(intent, S_GZYY);
            }else{
                showToast("网络不给力，请稍后再试");
            }

            return;
        }
        if (lkp.size() == 0) {
            showToast("暂时没有数据");
            return;
        }
        list = lkp;
        startList(lkp, isEdit);

    }


    @Override
    public void finishPlay() {

    }

    @Override
    public void startRecord() {

    }

    @Override
    public void pauseRecord() {

    }

    @Override
    public void getSavePath(String path) {

    }

    @Override
    public void resetRecord() {

    }

    @Override
    public void finishRecord() {

    }

    @Override
    public void voiceRecord(int voiceLevel) {

    }

    @Override
    public void setFinishTime(String time) {

    }


    /**
     * Restores a saved draft into the rows, writing placeholders for empty values so they look
     * unset, and keeps the draft in fTask for playback and later use.
     */
    @Override
    public void updateFinishTask(FinishTask fTask) {

        if (fTask == null)
            return;

        this.fTask = fTask;

        //费用信息
        if (fTask.getPriceService() == 0) {
            finish1_rfee_et.setText("");
        } else {
            finish1_rfee_et.setText(String.valueOf(fTask.getPriceService()));
        }


        if (fTask.getPriceMaterials() == 0) {
            finish1_mfee_et.setText("");
        } else {
            finish1_mfee_et.setText(String.valueOf(fTask.getPriceMaterials()));
        }


        if (fTask.getPriceAppend() == 0) {
            finish1_ofee_et.setText("");
        } else {
            finish1_ofee_et.setText(String.valueOf(fTask.getPriceAppend()));
        }


        //字符串信息
        finish1_time_tv.setText(fTask.getFinishTime());

        String text = fTask.getProductType();
        if (text == null || text.length() == 0)
            text = "请输入";
        finish1_product_tv.setText(text);

        text = fTask.getScreenType();
        if (text == null || text.length() == 0)
            text = "请输入";
        finish1_screenType_tv.setText(text);

        text = fTask.getBarCode();
        if (text == null || text.length() == 0)
            text = "扫码";
        finish1_pcode_tv.setText(text);


        text = fTask.getBarCode2();
        if (text == null || text.length() == 0)
            text = "扫码";
        finish1_ocode_tv.setText(text);

        text = fTask.getBuyAddress();
        if (text == null || text.length() == 0)
            text = "请选择";
        finish1_shop_tv.setText(text);

        text = fTask.getProductionTime();
        if (text == null || text.length() == 0)
            text = "请选择";
        production_time_tv.setText(text);

        finish1_buyTime_tv.setText(fTask.getBuyTime());

        finish1_fph_et.setText(fTask.getInvoiceCode());
        finish1_sjh_et.setText(fTask.getReceiptCode());
        finish1_jym_et.setText(fTask.getConfirmCode());

        finish1_msg_tv.setText(fTask.getWorkPostscript());

        text = fTask.getMeasures();
        // Empty measures and shelf values are shown as "--", which both initFinishTask and
        // isAllWriteNeed treat as empty.
        if (text == null || text.length() == 0)
            text = "--";
        finish1_measures_tv.setText(text);

        finish1_thdh_tv.setText(fTask.getPickCode());

        finish1_yzm_tv.setText(fTask.getCheckCode());

        finish1_dm_tv.setText(fTask.getDCode());

        finish1_pm_tv.setText(fTask.getPCode());

        finish1_gzyy_tv.setText(fTask.getBrokenReason());

        finish1_gzxx_tv.setText(fTask.getBrokenPhenomenon());

        finish1_pjgh_tv.setText(fTask.getChange());

        text = fTask.getShelfCode();
        if (text == null || text.length() == 0)
            text = "--";
        finish1_putIn_Storage_tv.setText(text);

        String voicePath = fTask.getVoicePath();
        String signPath = fTask.getSignPath();


        // The presenter decides from the two saved paths whether the draft holds a voice or a
        // signature; in either case the path is stored before check() so the mode change refreshes
        // the buttons with that path present.
        int finishType = presenter.getFinishType(voicePath, signPath);

        switch (finishType) {
            case FinishPresenter.FINISH_VOICE:
                //表示是语音
                this.voicePath = voicePath;
                finish3_show_btn.setVisibility(View.VISIBLE);
                finish3_del_btn.setVisibility(View.VISIBLE);
                checkState = CHECK_VOICE;
                finish3_radio.check(R.id.finish3_voice_btn);
                // The manager is fetched with true and a name made of "VK_VOICE" plus the draft's
                // id, rather than the plain form used after a new recording.
                uvm = UserVoiceManager.getInstance(this, true, "VK_VOICE" + fTask.getId());
                break;
            case FinishPresenter.FINISH_SIGN:
                //表示是手签
                this.signPath = signPath;
                finish3_show_btn.setVisibility(View.VISIBLE);
                finish3_del_btn.setVisibility(View.VISIBLE);
                finish3_reset_btn.setText("开始签名");
                finish3_show_btn.setText("查看签名");
                finish3_del_btn.setText("删除签名");
                checkState = CHECK_SIGN;
                finish3_radio.check(R.id.finish3_sign_btn);
                break;

        }
    }


    /**
     * Closes an open list dialog when the screen is no longer visible; a later choice needs a new
     * request.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (listDialog != null) {
            listDialog.dismiss();
        }
    }

    /**
     * A null task is ignored and the previous one kept; otherwise the rows are filled again from
     * the new task.
     */
    @Override
    public void setTask(Task task) {
        if(task == null){
            return;
        }
        this.task = task;

        initDataByDetail();
    }

    /**
     * Only stores the settings; the fee labels are updated the next time initDataByDetail runs.
     */
    @Override
    public void setCompanySet(CompanySet set) {
        companySet = set;

    }

    /**
     * Starts the presenter's intent on the UI thread, whatever thread the request came from.
     */
    @Override
    public void startIntent(final Intent intent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
            }
        });
    }

    @Override
    public void setIsSellOrder(String text) {

        if ("1".equals(text)) {
            presenter.addSellOrder(task);
        } else {
            showToast("暂无销售开单的权限，请联系管理员");
        }

    }

    /**
     * Hides every row named in the comma-separated "finish_task_hide" entry of the "common_set"
     * preferences, along with its divider; a missing or empty entry hides nothing. For example,
     * "完工金额" hides all three fee rows at once.
     */
    private void setHideView(){

        SharedPreferences sp = getSharedPreferences("common_set", MODE_PRIVATE);
        String str = sp.getString("finish_task_hide",null);

        if(TextUtils.isEmpty(str)){
            return;
        }

        String[] strings = str.split(",");

        for (String fieldName : strings) {
            switch (fieldName){
                case "完工金额":
                    finish1_rfee_tr.setVisibility(View.GONE);
                    finish1_rfee_view.setVisibility(View.GONE);
                    finish1_mfee_tr.setVisibility(View.GONE);
                    finish1_mfee_view.setVisibility(View.GONE);
                    finish1_ofee_tr.setVisibility(View.GONE);
                    finish1_ofee_view.setVisibility(View.GONE);
                    break;
                case "完工备注":
                    finish1_msg_tr.setVisibility(View.GONE);
                    finish1_msg_view.setVisibility(View.GONE);
                    break;
                case "完工日期":
                    finish1_time_tr.setVisibility(View.GONE);
                    finish1_time_view.setVisibility(View.GONE);
                    break;
                case "完工措施":
                    finish1_measures_tr.setVisibility(View.GONE);
                    finish1_measures_view.setVisibility(View.GONE);
                    break;

                case "发票号":
                    finish1_fph_tr.setVisibility(View.GONE);
                    finish1_fph_view.setVisibility(View.GONE);
                    break;
                case "收据号":
                    finish1_sjh_tr.setVisibility(View.GONE);
                    finish1_sjh_view.setVisibility(View.GONE);
                    break;
                case "校验码":
                    finish1_jym_tr.setVisibility(View.GONE);
                    finish1_jym_view.setVisibility(View.GONE);
                    break;
                case "产品出库":
                    finish1_maintenanced_tr.setVisibility(View.GONE);
                    finish1_maintenanced_view.setVisibility(View.GONE);
                    break;


                case "生产日期":
                    production_time_tr.setVisibility(View.GONE);
                    production_time_view.setVisibility(View.GONE);
                    break;
                case "购买商城":
                    finish1_shop_tr.setVisibility(View.GONE);
                    finish1_shop_view.setVisibility(View.GONE);
                    break;
                case "购买日期":
                    finish1_buyTime_tr.setVisibility(View.GONE);
                    finish1_buyTime_view.setVisibility(View.GONE);
                    break;
                case "故障现象":
                    finish1_gzxx_tr.setVisibility(View.GONE);
                    finish1_dgzxx_view.setVisibility(View.GONE);
                    break;
                case "故障原因":
                    finish1_gzyy_tr.setVisibility(View.GONE);
                    finish1_dgzyy_view.setVisibility(View.GONE);
                    break;
                case "配件更换":
                    finish1_pjgh_tr.setVisibility(View.GONE);
                    finish1_dpjgh_view.setVisibility(View.GONE);
                    break;
                case "产品条码":
                    finish1_pcode_tr.setVisibility(View.GONE);
                    finish1_pcode_view.setVisibility(View.GONE);
                    break;
                case "外机条码":

                    finish1_ocode_tr.setVisibility(View.GONE);
                    finish1_ocode_view.setVisibility(View.GONE);
                    break;
                case "产品型号":
                    finish1_product_tr.setVisibility(View.GONE);
                    finish1_product_view.setVisibility(View.GONE);
                    break;
                case "屏型号":
                    finish1_screenType_tr.setVisibility(View.GONE);
                    finish1_screenType_view.setVisibility(View.GONE);
                    break;
                case "保修性质":
                    finish1_bxxz_tr.setVisibility(View.GONE);
                    finish1_dbxxz_view.setVisibility(View.GONE);
                    break;
                // This name hides the whole voice and signature section rather than a single row.
                case "用户签名":
                    activity_finish3_layout.setVisibility(View.GONE);
                    activity_finish3_view.setVisibility(View.GONE);
                    break;
                // Unmatched names are logged and otherwise ignored.
                default:
                    Log.d("FinishActivity", "setHideView: 完工显示隐藏项不匹配-"+fieldName);
            }
        }

    }

    /**
     * Fetches the company's required-field list with an async OkHttp GET built from the user's
     * host number and company id. A failure only shows a toast and leaves the list empty, so
     * nothing is enforced.
     */
    private void setNeedFinish(){

        String url = HttpRequestURL.URL1+ UserLocal.getInstance().getUser().getHostNum()+ HttpRequestURL.URL2+"Task.ashx?action=getappmustitem&comid="+ UserLocal.getInstance().getUser().getCompanyId();
        Log.d("FinishActivity", "setNeedFinish: url="+url);
        new OkHttpClient().newCall(new Request.Builder().get().url(url).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                        FinishActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(FinishActivity.this, "完工必填获取失败",Toast.LENGTH_SHORT).show();
                            }
                        });

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // The body is read on OkHttp's background thread; the list is cleared
                        // there and refilled on the UI thread, so a check run between those two
                        // steps sees an empty list.
                        final String result = response.body().string();
                        Log.d("FinishActivity", "onResponse: from server="+result);
                        needFinishList.clear();
                        FinishActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // An empty body leaves the list empty; a non-empty one is saved
                                // under "finish_task_must" in the shared preferences before it is
                                // parsed.
                                if(!TextUtils.isEmpty(result)){

                                    //存储到本地
                                    SharedPreferences.Editor edit = FinishActivity.this.getSharedPreferences("common_set",MODE_PRIVATE).edit();
                                    edit.putString("finish_task_must",result);
                                    edit.apply();
                                    // Each comma-separated name becomes a required entry and turns
                                    // its label red, e.g. "发票号,完工日期" adds two entries and colours
                                    // two labels; unknown names are still added to the list.
                                    String[] strings = result.split(",");
                                    int red = FinishActivity.this.getResources().getColor(R.color.red);
                                    for (String fieldName : strings) {

                                        needFinishList.add(fieldName);
                                        TextView view;
                                        switch (fieldName){
                                            case "安装维修费":
                                                view =  (TextView) findViewById(R.id.finish1_rfee_tv);
                                                view.setTextColor(red);
                                                break;
                                            case "配件材料费":
                                                view =  (TextView) findViewById(R.id.finish1_mfee_tv);
                                                view.setTextColor(red);
                                                break;
                                            case "其他费用":
                                                view =  (TextView) findViewById(R.id.finish1_ofee_tv);
                                                view.setTextColor(red);

                                                break;
                                            case "完工备注":
                                                view =  (TextView) findViewById(R.id.finish1_msg_text);
                                                view.setTextColor(red);
                                                break;
                                            case "完工日期":
                                                view =  (TextView) findViewById(R.id.finish1_time_text);
                                                view.setTextColor(red);
                                                break;
                                            case "完工措施":
                                               view =  (TextView) findViewById(R.id.finish1_measures_text);
                                                view.setTextColor(red);
                                                break;

                                            case "发票号":
                                                view =  (TextView) findViewById(R.id.finish1_fph_text);
                                                view.setTextColor(red);
                                                break;
                                            case "收据号":
                                                view =  (TextView) findViewById(R.id.finish1_sjh_text);
                                                view.setTextColor(red);
                                                break;
                                            case "校验码":
                                                view =  (TextView) findViewById(R.id.finish1_jym_text);
                                               view.setTextColor(red);
                                                break;
                                            case "产品出库":
                                                view =  (TextView) findViewById(R.id.finish1_maintenanced_text);
                                                view.setTextColor(red);
                                                break;

                                            case "生产日期":
                                                production_time_text.setTextColor(red);
                                                break;
                                            case "购买商城":
                                                view =  (TextView) findViewById(R.id.finish1_shop_text);
                                                view.setTextColor(red);
                                                break;
                                            case "购买日期":
                                                view =  (TextView) findViewById(R.id.finish1_buyTime_text);
                                               view.setTextColor(red);
                                                break;
                                            case "故障现象":
                                                finish1_gzxx_text.setTextColor(red);
                                                break;
                                            case "故障原因":
                                                finish1_gzyy_text.setTextColor(red);
                                                break;
                                            case "配件更换":
                                               view =  (TextView) findViewById(R.id.finish1_pjgh_text);
                                                view.setTextColor(red);
                                                break;
                                            case "产品条码":
                                                finish1_pcode_text.setTextColor(red);

                                                break;
                                            case "外机条码":
                                                finish1_ocode_text.setTextColor(red);

                                                break;
                                            case "产品型号":
                                               view =  (TextView) findViewById(R.id.finish1_product_text);
                                                view.setTextColor(red);
                                                break;
                                            case "屏型号":
                                                view =  (TextView) findViewById(R.id.finish1_screenType_text);
                                                view.setTextColor(red);

                                                break;
                                            case "保修性质":
                                                view =  (TextView) findViewById(R.id.finish1_bxxz_text);
                                                view.setTextColor(red);

                                                break;
                                            default:
                                                Log.d("FinishActivity", "setNeedFinish: 完工必填项不匹配-"+fieldName);
                                        }
                                    }
                                }

                            }
                        });

                    }
                });


    }

}
