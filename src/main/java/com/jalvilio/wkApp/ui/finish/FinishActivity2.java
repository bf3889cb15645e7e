/*
 * Android screen where a technician records how a service task was completed: dates, product and
 * barcode details, fault data, fees, remarks, and either a voice recording or a handwritten
 * signature. onCreate takes the task from the Intent and either asks the presenter to fetch it by
 * id or fills the form from the task and from the locally stored FinishTask. Tapping a row stores
 * a marker in `selected` and then does one of three things: opens a DateDialog (answer in
 * setTime), asks the presenter for a list (shown by updateList and answered in setSelected), or
 * launches an input or scanner activity (answered in onActivityResult). The submit button checks
 * the required items from setNeedFinish, builds a FinishTask in initFinishTask and shows
 * FinishDialog. The finishTask callback then hands that task to the presenter.
 */
package com.jalvilio.wkApp.ui.finish;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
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
import com.jalvilio.wkApp.model.ModelFinish;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The class implements the dialog, list, voice and presenter-view interfaces itself, so every
 * callback lands in this one object. The callbacks coordinate through shared fields: `selected`
 * says which field the next answer belongs to, `list` holds the entries currently offered, and
 * `fTask` is the FinishTask being shown or submitted. `checkState` with `voicePath`/`signPath`
 * tracks whether completion is confirmed by voice or by signature.
 */
public class FinishActivity2 extends BaseActivity implements IFinishView, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, DateDialog.TimeListener, IUpdateListData,
        PaintDialog.IWriteDialogListener, IUserVoiceListener, FinishDialog.NeedFinish {
    /**
     * These codes serve two purposes. They are the values of `selected`, which records which field
     * a pending list or date answer belongs to. They are also the request codes passed to
     * startActivityForResult and switched on in onActivityResult. Because onActivityResult uses
     * them as case labels, the values that appear there must stay distinct. No code here is 0,
     * since setSelected resets `selected` to 0 to mean nothing is pending.
     */
    public static final int S_PCODE = 1;
    public static final int S_OCODE = 2;
    public static final int S_DM = 4;
    public static final int S_PM = 5;
    public static final int S_YZM = 6;
    public static final int S_THDH = 7;
    public static final int S_GZYY = 8;
    public static final int S_PJGH = 9;
    public static final int S_RFEE = 10;
    public static final int S_MFEE = 11;
    public static final int S_OFEE = 12;
    public static final int S_MSG = 13;
    public static final int L_MEASURE = 14;
    public static final int RECORD_VOICE = 16;
    public static final int S_PCODE1 = 17;
    public static final int S_PCODE2 = 18;
    public static final int S_OCODE1 = 19;
    public static final int S_OCODE2 = 20;
    public static final int L_GZYY = 21;
    public static final int I_REMARK = 22;
    public static final int I_REMARK1 = 23;
    public static final int S_SHOP = 26;
    public static final int S_BUY_TIME = 27;
    public static final int FINISH_TIME = 28;
    public static final int PRODUCTION_TIME = 29;
    public static final int MAINTENANCED = 30;
    public static final int L_GZXX = 32;
    public static final int S_BXXZ = 34;//保修性质
    public static final int S_PRODUCT_TYPE = 35;//产品型号
    public static final int S_SCREEN_TYPE = 31;//屏型号
    public static final int L_PUT_STORAGE = 25;
    public static final int S_GZXX = 33;

    /**
     * The two completion modes chosen with finish3_radio. The mode decides what the
     * reset/show/delete buttons do, whether initFinishTask sends voicePath or signPath, and which
     * uploader starts after a successful submit.
     */
    public static final int CHECK_VOICE = 0;
    public static final int CHECK_SIGN = 1;

    /**
     * Result codes passed to setFinishResult. Each maps to a toast; only FINISH_LOCAL and
     * FINISH_UPLOAD_SUCCESS also set RESULT_OK and close the screen.
     */
    public static final int FINISH_FAIL = 1;
    public static final int FINISH_LOCAL = 2;
    public static final int FINISH_UPLOAD_SUCCESS = 3;
    public static final int FINISH_UPLOAD_FAIL = 4;
    public static final int FINISH_CACHE_SUCCESS = 5;
    public static final int FINISH_CACHE_FAIL = 6;


    /**
     * Runtime-permission request codes. onPermissionsGranted switches on them to resume the action
     * that had to ask first: recording audio, scanning the product barcode, scanning the
     * outer-unit barcode, or scanning into the remark.
     */
    private static final int AUDIO_PERMISSION = 4633;
    private static final int CAMERA_S_PCODE1_PERMISSION = 4634;
    private static final int CAMERA_S_OCODE1_PERMISSION = 4635;
    private static final int CAMERA_I_REMARK_PERMISSION = 4636;


    private ImageView finish_home_iv;
    private TableRow finish1_time_tr;
    private TextView finish1_time_tv;
    private View finish1_time_view;
    private View finish1_product_view;
    private TableRow finish1_product_tr;
    private TextView finish1_product_tv;

    private TableRow finish1_screenType_tr;
    private TextView finish1_screenType_tv;
    private View finish1_screenType_view;

    private TableRow finish1_pcode_tr;
    private TextView finish1_pcode_tv;
    private View finish1_pcode_view;

    private TableRow finish1_ocode_tr;
    private TextView finish1_ocode_tv;
    private View finish1_ocode_view;
    private TableRow finish1_shop_tr;
    private TextView finish1_shop_tv;
    private View finish1_shop_view;
    private TableRow finish1_buyTime_tr;
    private TextView finish1_buyTime_tv;
    private View finish1_buyTime_view;
    private TableRow production_time_tr;
    private TextView production_time_tv;
    private View production_time_view;

    private TableRow finish1_fph_tr;
    private EditText finish1_fph_et;
    private View finish1_fph_view;
    private TableRow finish1_sjh_tr;
    private EditText finish1_sjh_et;
    private View finish1_sjh_view;
    private TableRow finish1_jym_tr;
    private EditText finish1_jym_et;
    private View finish1_jym_view;

    private TableRow finish1_dm_tr, finish1_pm_tr, finish1_yzm_tr, finish1_thdh_tr, finish1_gzyy_tr, finish1_gzxx_tr,
            finish1_pjgh_tr, finish1_bxxz_tr, finish1_msg_tr, finish1_measures_tr, finish1_maintenanced_tr;
    private TextView finish1_dm_tv, finish1_pm_tv, finish1_yzm_tv, finish1_thdh_tv, finish1_gzyy_tv, finish1_gzxx_tv,
            finish1_pjgh_tv, finish1_bxxz_tv, finish1_msg_tv, finish1_measures_tv, finish1_maintenanced_tv, finish1_ocode_text, finish1_pcode_text, production_time_text;
    private View finish1_ddm_view, finish1_dpm_view, finish1_dyzm_view, finish1_dthdh_view, finish1_dgzyy_view, finish1_dgzxx_view,
            finish1_dpjgh_view, finish1_msg_view, finish1_measures_view, finish1_maintenanced_view, finish1_ofee_view, finish1_dbxxz_view;
    private EditText finish1_rfee_et, finish1_mfee_et, finish1_ofee_et;
    private TableRow finish1_rfee_tr, finish1_mfee_tr, finish1_ofee_tr;
    private TextView finish1_rfee_tv, finish1_mfee_tv, finish1_ofee_tv, finish1_gzyy_text, finish1_gzxx_text;
    private View finish1_rfee_view, finish1_mfee_view;
    private Button finish1_part_hexiao_btn;
    private Button finish1_sell_bill_btn;

    private LinearLayout activity_finish3_layout;
    private RadioGroup finish3_radio;
    private Button finish3_reset_btn, finish3_show_btn, finish3_del_btn, finish_sure_btn, finish_cache_btn, finish_cancel_btn;
    private View activity_finish3_view;

    private TableRow finish1_putIn_Storage_tr;
    private TextView finish1_putIn_Storage_tv;
    private View finish1_putIn_Storage_view;

    private TableRow finish2_pic_tr;

    /**
     * The task being completed. It comes from the "task" Intent extra, or is replaced by setTask
     * when the screen was opened after adding a task. Several onClick branches dereference it
     * without a null check.
     */
    private Task task;
    // 0 录音, 1 签名
    private int checkState = CHECK_VOICE;
    // 录音
    private UserVoiceManager uvm;

    /**
     * Stays null until setCompanySet is called. While it is null the submit button does nothing,
     * the fee labels in initDataByDetail are not set, and PaintDialog receives an empty sign
     * setting.
     */
    private CompanySet companySet;
    /**
     * Created on the first submit tap, then reused for later taps. onDestroy dismisses it.
     */
    private FinishDialog finishDialog;
    /**
     * Created on the first signature tap and reused. Both the delete button and deletePaint set it
     * back to null, so the next signature starts with a new dialog.
     */
    private PaintDialog paintDialog;

    // 是否从添加进入
    private boolean isFromAdd = false;
    /**
     * Read from the "addTaskId" extra, defaulting to -1. It is used to fetch the task when opened
     * after adding. It also becomes the FinishTask id when `task` is still null at submit time.
     */
    private int addTaskId;

    /**
     * A new dialog is made on every startList call, and this field keeps only the latest one.
     * onStop and onDestroy dismiss that one.
     */
    private ListDialog listDialog;
    /**
     * The entries currently offered. getData returns this list, and setSelected reads the chosen
     * entry from it by index. startList and updateList both overwrite it.
     */
    private List<KeyValuePair> list;

    private FinishPresenter presenter;

    /**
     * The target field for the pending date or list answer. It is set in onClick before each
     * DateDialog or presenter call, and read by setTime, setSelected and updateList. setSelected
     * resets it to 0 after handling a choice; setTime does not.
     */
    private int selected;

    /**
     * The last chosen entry for each list-backed field. selectedGZXX's value narrows the
     * fault-cause list requested in onClick. selectMaintenanced's value becomes maintenancedId.
     */
    private KeyValuePair selectedRepairType, selectedMeasure, selectMaintenanced, selectedFinishRemark,
            selectedGZYY, selectedGZXX, selectedShop, selectedPutStorage, selectedProductType, selectedScreenType;

    /**
     * The FinishTask currently associated with the screen. updateFinishTask sets it from local
     * storage, the submit button replaces it with initFinishTask's result, and recordAudio clears
     * it. The show button plays fTask's voice path when it is non-null, otherwise the local
     * recording. finishTask() submits whatever it holds.
     */
    private FinishTask fTask;

    /**
     * Fee amounts parsed by the most recent initFinishTask call. An empty field counts as 0.
     */
    private double dRfee, dMfee, dOfee;

    // 签名状态或音频状态
    private String voicePath = "", signPath = "";

    private String money;

    private TableRow mChargeAmount;

    /**
     * Read from the "FinishImageSet" extra. After a successful upload it selects GetPayActivity
     * (true) or AddPicActivity (false), and it is forwarded in that Intent.
     */
    private boolean isFinishImageSet = false;//是否有完工待收

    /**
     * Nothing in this class changes these after initialization, so initFinishTask puts 0.0 into
     * every FinishTask it builds.
     */
    private double lat = 0.0;
    private double lng = 0.0;
    /**
     * Overwritten with Location2Service.getLastAddress() each time initFinishTask runs.
     */
    private String address = "";

    private ModelFinish modelFinish;
    /**
     * The value of the chosen product-out list entry. It stays empty until one is picked in
     * setSelected, and is sent next to the displayed name in initFinishTask.
     */
    private String maintenancedId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);

        // May be null when the extra is missing. initDataByDetail then closes the activity, unless
        // isFromAdd takes the other branch.
        task = (Task) getIntent().getSerializableExtra("task");
        isFromAdd = getIntent().getBooleanExtra("isFromAdd", false);
        addTaskId = getIntent().getIntExtra("addTaskId", -1);

        // The activity is passed both as the Android context and as the IFinishView that receives
        // the presenter's results.
        presenter = new FinishPresenter(this, this);

        // initDataByDetail reads companySet. Its fee labels are written only if setCompanySet has
        // already been called by the time it runs.
        presenter.getCompanySet();

        isFinishImageSet = getIntent().getBooleanExtra("FinishImageSet", false);

        // When opened after adding, the form waits for setTask, which calls initDataByDetail once
        // the fetched task arrives. Otherwise the Intent's task fills the form at once, and
        // initDataByDB then overlays any locally saved completion values.
        if (isFromAdd) {
            // 重新获取最新的数据
            presenter.getTaskById(addTaskId);
        } else {
            // 自己填写的数据
            initDataByDetail();
            // initDataByDetail has already called finish() if task is null; this check keeps
            // getTaskFromDB from dereferencing a null task in that case.
            if (task != null) {
                initDataByDB();
            }
        }
        // Registered here and removed in onDestroy, keeping ActivityList in step with this
        // screen's lifetime.
        ActivityList.addActivity(this);
        ActivityUtil.hideKeyBoard(this);

    }

    /**
     * Names of required items returned by the server in setNeedFinish. It is empty until that
     * response arrives, and stays empty if the request fails or returns nothing; in that case
     * isAllWriteNeed finds nothing to enforce.
     */
    private List<String> needFinishList = new ArrayList<>();

    /**
     * Binds every view. It then starts the asynchronous required-item fetch and hides rows listed
     * in MainActivity.FinishTaskShow. setHideView must run after the rows are bound.
     * isAllWriteNeed skips rows that are not VISIBLE, so hidden rows are never required.
     */
    @Override
    public void initView() {
        mChargeAmount = (TableRow) findViewById(R.id.tr_charge_amount);
        finish_home_iv = (ImageView) findViewById(R.id.finish_home_iv);

        finish1_time_tr = (TableRow) findViewById(R.id.finish1_time_tr);
        production_time_tr = (TableRow) findViewById(R.id.production_time_tr);
        finish1_product_tr = (TableRow) findViewById(R.id.finish1_product_tr);
        finish1_screenType_tr = (TableRow) findViewById(R.id.finish1_screenType_tr);
        finish1_pcode_tr = (TableRow) findViewById(R.id.finish1_pcode_tr);
        finish1_ocode_tr = (TableRow) findViewById(R.id.finish1_ocode_tr);
        finish1_shop_tr = (TableRow) findViewById(R.id.finish1_shop_tr);
        finish1_buyTime_tr = (TableRow) findViewById(R.id.finish1_buyTime_tr);
        finish1_fph_tr = (TableRow) findViewById(R.id.finish1_fph_tr);
        finish1_sjh_tr = (TableRow) findViewById(R.id.finish1_sjh_tr);
        finish1_jym_tr = (TableRow) findViewById(R.id.finish1_jym_tr);
        finish1_rfee_tr = (TableRow) findViewById(R.id.finish1_rfee_tr);
        finish1_mfee_tr = (TableRow) findViewById(R.id.finish1_mfee_tr);
        finish1_ofee_tr = (TableRow) findViewById(R.id.finish1_ofee_tr);
        finish1_dm_tr = (TableRow) findViewById(R.id.finish1_dm_tr);
        finish1_pm_tr = (TableRow) findViewById(R.id.finish1_pm_tr);
        finish1_yzm_tr = (TableRow) findViewById(R.id.finish1_yzm_tr);
        finish1_thdh_tr = (TableRow) findViewById(R.id.finish1_thdh_tr);
        finish1_gzyy_tr = (TableRow) findViewById(R.id.finish1_gzyy_tr);
        finish1_pjgh_tr = (TableRow) findViewById(R.id.finish1_pjgh_tr);
        finish1_gzxx_tr = (TableRow) findViewById(R.id.finish1_gzxx_tr);
        finish1_bxxz_tr = (TableRow) findViewById(R.id.finish1_bxxz_tr);
        finish1_msg_tr = (TableRow) findViewById(R.id.finish1_msg_tr);
        finish1_measures_tr = (TableRow) findViewById(R.id.finish1_measures_tr);
        finish1_putIn_Storage_tr = (TableRow) findViewById(R.id.finish1_putIn_Storage_tr);
        finish1_maintenanced_tr = (TableRow) findViewById(R.id.finish1_maintenanced_tr);
        finish2_pic_tr = (TableRow) findViewById(R.id.finish2_pic_tr);

        finish1_time_tv = (TextView) findViewById(R.id.finish1_time_tv);
        production_time_tv = (TextView) findViewById(R.id.production_time_tv);
        finish1_product_tv = (TextView) findViewById(R.id.finish1_product_tv);
        finish1_screenType_tv = findViewById(R.id.finish1_screenType_tv);
        finish1_pcode_tv = (TextView) findViewById(R.id.finish1_pcode_tv);
        finish1_ocode_tv = (TextView) findViewById(R.id.finish1_ocode_tv);
        finish1_shop_tv = (TextView) findViewById(R.id.finish1_shop_tv);
        finish1_buyTime_tv = (TextView) findViewById(R.id.finish1_buyTime_tv);
        finish1_fph_et = (EditText) findViewById(R.id.finish1_fph_et);
        finish1_sjh_et = (EditText) findViewById(R.id.finish1_sjh_et);
        finish1_jym_et = (EditText) findViewById(R.id.finish1_jym_et);
        finish1_rfee_tv = (TextView) findViewById(R.id.finish1_rfee_tv);
        finish1_mfee_tv = (TextView) findViewById(R.id.finish1_mfee_tv);
        finish1_ofee_tv = (TextView) findViewById(R.id.finish1_ofee_tv);
        finish1_rfee_et = (EditText) findViewById(R.id.finish1_rfee_et);
        finish1_mfee_et = (EditText) findViewById(R.id.finish1_mfee_et);
        finish1_ofee_et = (EditText) findViewById(R.id.finish1_ofee_et);

        finish1_dm_tv = (TextView) findViewById(R.id.finish1_dm_tv);
        finish1_pm_tv = (TextView) findViewById(R.id.finish1_pm_tv);
        finish1_yzm_tv = (TextView) findViewById(R.id.finish1_yzm_tv);
        finish1_thdh_tv = (TextView) findViewById(R.id.finish1_thdh_tv);
        finish1_gzyy_tv = (TextView) findViewById(R.id.finish1_gzyy_tv);
        finish1_gzxx_tv = (TextView) findViewById(R.id.finish1_gzxx_tv);
        finish1_pjgh_tv = (TextView) findViewById(R.id.finish1_pjgh_tv);
        finish1_bxxz_tv = (TextView) findViewById(R.id.finish1_bxxz_tv);
        finish1_msg_tv = (TextView) findViewById(R.id.finish1_msg_tv);
        finish1_measures_tv = (TextView) findViewById(R.id.finish1_measures_tv);
        finish1_maintenanced_tv = (TextView) findViewById(R.id.finish1_maintenanced_tv);
        finish1_putIn_Storage_tv = (TextView) findViewById(R.id.finish1_putIn_Storage_tv);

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
        finish1_msg_view = findViewById(R.id.finish1_msg_view);
        finish1_measures_view = findViewById(R.id.finish1_measures_view);
        finish1_maintenanced_view = findViewById(R.id.finish1_maintenanced_view);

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

        finish1_sell_bill_btn = (Button) findViewById(R.id.finish1_sell_bill_btn);
        finish1_part_hexiao_btn = (Button) findViewById(R.id.finish1_part_hexiao_btn);
        activity_finish3_layout = (LinearLayout) findViewById(R.id.activity_finish3_layout);
        activity_finish3_view = findViewById(R.id.activity_finish3_view);
        finish3_radio = (RadioGroup) findViewById(R.id.finish3_radio);
        finish3_reset_btn = (Button) findViewById(R.id.finish3_reset_btn);
        finish3_show_btn = (Button) findViewById(R.id.finish3_show_btn);
        finish3_del_btn = (Button) findViewById(R.id.finish3_del_btn);
        finish_sure_btn = (Button) findViewById(R.id.finish_sure_btn);
        finish_cache_btn = (Button) findViewById(R.id.finish_cache_btn);
        finish_cancel_btn = (Button) findViewById(R.id.finish_cancel_btn);
        finish1_pcode_text = findViewById(R.id.finish1_pcode_text);
        // These five labels take a company-specific name from CommonUtils.getCustomName, with the
        // Chinese default as the key. The same call names the InputActivity titles for fault
        // phenomenon and fault cause in setSelected and updateList.
        finish1_pcode_text.setText(CommonUtils.getCustomName(this, "产品条码"));
        finish1_ocode_text = findViewById(R.id.finish1_ocode_text);
        finish1_ocode_text.setText(CommonUtils.getCustomName(this, "外机条码"));
        production_time_text = findViewById(R.id.production_time_text);
        production_time_text.setText(CommonUtils.getCustomName(this, "生产日期"));
        finish1_gzxx_text = findViewById(R.id.finish1_gzxx_text);
        finish1_gzxx_text.setText(CommonUtils.getCustomName(this, "故障现象"));
        finish1_gzyy_text = findViewById(R.id.finish1_gzyy_text);
        finish1_gzyy_text.setText(CommonUtils.getCustomName(this, "故障原因"));
        // setNeedFinish returns before the server answers; its callback later fills needFinishList
        // and colours the required labels red on the UI thread.
        setNeedFinish();
        setHideView();
    }

    /**
     * Asks the presenter for the stored FinishTask of this task id. updateFinishTask is the view
     * callback that writes such a stored task back into the form.
     */
    private void initDataByDB() {
        presenter.getTaskFromDB(task.getId());
    }

    /**
     * 根据完成时的task显示界面
     */
    @SuppressLint("SetTextI18n")
    private void initDataByDetail() {
        if (companySet != null) {
            finish1_rfee_tv.setText(companySet.getCollect1Show() + "(元)");
            finish1_mfee_tv.setText(companySet.getCollect2Show() + "(元)");
            finish1_ofee_tv.setText(companySet.getCollectShow() + "(元)");
        }
        // Without a task there is nothing to complete, so the screen closes before any task getter
        // is called.
        if (task == null) {
            finish();
            return;
        }

        // If the task has no finish time, the current date from DateUtils.formatDate() is shown
        // instead, so the finish-time row starts filled.
        String finishTime = DateUtils.formatDate(task.getFinishTime());

        if (!TextUtils.isEmpty(finishTime)) {
            finish1_time_tv.setText(finishTime);
        } else {
            finish1_time_tv.setText(DateUtils.formatDate());
        }

        finish1_product_tv.setText(task.getProductModel());
        finish1_screenType_tv.setText(task.getScreenType());


        finish1_shop_tv.setText(task.getBuyAddress());
        finish1_buyTime_tv.setText(task.getBuyTimeStr());
        //设置产品条码
        finish1_pcode_tv.setText(task.getBarCode());

        //设置外机条码
        finish1_ocode_tv.setText(task.getBarCode2());

        // The fault cause, phenomenon, measures and remark texts are normalised from null to "".
        // The product, screen, barcode, shop and buy-time getters are passed to setText unchanged.
        String reason = task.getBrokenReason();
        if (reason == null || reason.length() == 0) {
            reason = "";
        }
        finish1_gzyy_tv.setText(reason);

        String brokenPhenomenon = task.getBrokenPhenomenon();
        if (brokenPhenomenon == null || brokenPhenomenon.length() == 0) {
            brokenPhenomenon = "";
        }
        finish1_gzxx_tv.setText(brokenPhenomenon);


        finish1_bxxz_tv.setText(task.getRepairType());

        String measures = task.getMeasures();
        if (measures == null || measures.length() == 0) {
            measures = "";
        }
        finish1_measures_tv.setText(measures);

        String msg = task.getWorkPostscript();
        if (msg == null || msg.length() == 0) {
            msg = "";
        }
        finish1_msg_tv.setText(msg);
        if (task.getServiceClassify().indexOf("配送") >= 0) {
            finish1_part_hexiao_btn.setVisibility(View.GONE);
        } else {
            finish1_part_hexiao_btn.setVisibility(View.VISIBLE);
        }

        // Tasks whose classification lacks "维修" hide the fault cause, fault phenomenon and
        // spare-part rows with their dividers. Hidden rows are skipped by isAllWriteNeed, so those
        // items cannot block submission.
        if (!task.getServiceClassify().contains("维修")) {
            finish1_gzyy_tr.setVisibility(View.GONE);
            finish1_dgzyy_view.setVisibility(View.GONE);
            finish1_gzxx_tr.setVisibility(View.GONE);
            finish1_dgzxx_view.setVisibility(View.GONE);
            finish1_pjgh_tr.setVisibility(View.GONE);
            finish1_dpjgh_view.setVisibility(View.GONE);
        }


        if (task.getServiceClassify().equals("送点维修")) {
            finish1_putIn_Storage_tr.setVisibility(View.VISIBLE);
            finish1_putIn_Storage_view.setVisibility(View.VISIBLE);
        }

        // Only classifications containing "配送" reveal the four order-number rows. Elsewhere they
        // keep their layout visibility.
        if (task.getServiceClassify().contains("配送")) {
            finish1_dm_tr.setVisibility(View.VISIBLE);
            finish1_ddm_view.setVisibility(View.VISIBLE);
            finish1_pm_tr.setVisibility(View.VISIBLE);
            finish1_dpm_view.setVisibility(View.VISIBLE);
            finish1_yzm_tr.setVisibility(View.VISIBLE);
            finish1_dyzm_view.setVisibility(View.VISIBLE);
            finish1_thdh_tr.setVisibility(View.VISIBLE);
            finish1_dthdh_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addListener() {
        // This row gets a listener that does nothing, so tapping it never reaches onClick.
        mChargeAmount.setOnClickListener(v -> {
        });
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
        // The radio group switches between voice and signature mode through onCheckedChanged;
        // every other control listed here routes to onClick.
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
        // Pads the root layout using StatusBarUtil so the content clears the status bar.
        StatusBarUtil.setViewsPadding(findViewById(R.id.finish_ll));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialogs here keeps them from outliving the activity window.
        if (finishDialog != null) {
            finishDialog.dismiss();
        }

        if (listDialog != null) {
            listDialog.dismiss();
        }

        if (paintDialog != null) {
            paintDialog.dismiss();
        }
        ActivityList.removeActivity(this);

    }

    /**
     * Central click dispatcher. List-backed rows set `selected` before calling the presenter so
     * setSelected knows which field to write. Rows with plain text open InputActivity with request
     * codes that onActivityResult switches on. The voice/sign buttons branch on checkState.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish_home_iv:
                finish();
                break;
            // The three date rows share one DateDialog callback, setTime, which writes the date
            // into whichever row `selected` names.
            case R.id.finish1_time_tr: // 完工时间
                selected = FINISH_TIME;
                DateDialog finishDD = new DateDialog();
                finishDD.create(this);
                finishDD.show();
                break;
            case R.id.finish1_product_tr://产品型号
                if (task == null) {
                    return;
                }
                // Product models are requested for the task's brand and classification ids, so
                // task must be present; the null check returns before either is read.
                selected = S_PRODUCT_TYPE;
                presenter.getProductType(task.getProductBrandId(), task.getProductClassifyId());
                break;
            case R.id.finish1_screenType_tr:
                selected = S_SCREEN_TYPE;
                presenter.getScreenTypeList();
                break;
            // Both barcode rows request the same list; `selected` is what tells setSelected which
            // barcode to fill. In that list, index 0 starts scanning and index 1 opens manual
            // input.
            case R.id.finish1_pcode_tr:
                // 产品条码
                selected = S_PCODE;
                presenter.getNormalCodeList();
                break;

            case R.id.finish1_ocode_tr:
                // 外机条码
                selected = S_OCODE;
                presenter.getNormalCodeList();
                break;

            case R.id.finish1_buyTime_tr://购买日期
                selected = S_BUY_TIME;
                DateDialog buyTimeDate = new DateDialog();
                buyTimeDate.create(this);
                buyTimeDate.show();
                break;
            case R.id.finish1_shop_tr://购买商城
                selected = S_SHOP;
                presenter.getShop();
                break;

            case R.id.production_time_tr:
                selected = PRODUCTION_TIME;
                DateDialog productionTimeDate = new DateDialog();
                productionTimeDate.create(this);
                productionTimeDate.show();
                break;

            // The four order-number rows skip the list step. Each opens InputActivity with the
            // current text as "inputBefore", a 100-character maximum and a regex. The text comes
            // back under its own request code in onActivityResult.
            case R.id.finish1_dm_tr: // 单号1
                Intent inputIntent0 = new Intent(this, InputActivity.class);
                inputIntent0.putExtra("inputBefore", finish1_dm_tv.getText());
                inputIntent0.putExtra("inputContent", "单号1");
                inputIntent0.putExtra("inputMax", 100);
                inputIntent0.putExtra("inputRegex", "[^\u4e00-\u9fa5A-Za-z0-9-_]");
                startActivityForResult(inputIntent0, S_DM);
                break;

            case R.id.finish1_pm_tr: // 单号2
                Intent inputIntent1 = new Intent(this, InputActivity.class);
                inputIntent1.putExtra("inputBefore", finish1_pm_tv.getText());
                inputIntent1.putExtra("inputContent", "单号2");
                inputIntent1.putExtra("inputMax", 100);
                inputIntent1.putExtra("inputRegex", "[^\u4e00-\u9fa5A-Za-z0-9-_]");
                startActivityForResult(inputIntent1, S_PM);
                break;

            case R.id.finish1_yzm_tr: // 单号3
                Intent inputIntent2 = new Intent(this, InputActivity.class);
                inputIntent2.putExtra("inputBefore", finish1_yzm_tv.getText());
                inputIntent2.putExtra("inputContent", "单号3");
                inputIntent2.putExtra("inputMax", 100);
                inputIntent2.putExtra("inputRegex", "[^\u4e00-\u9fa5A-Za-z0-9-_]");
                startActivityForResult(inputIntent2, S_YZM);
                break;

            case R.id.finish1_thdh_tr: // 单号4
                Intent inputIntent3 = new Intent(this, InputActivity.class);
                inputIntent3.putExtra("inputBefore", finish1_thdh_tv.getText());
                inputIntent3.putExtra("inputContent", "单号4");
                inputIntent3.putExtra("inputMax", 100);
                inputIntent3.putExtra("inputRegex", "[^\u4e00-\u9fa5A-Za-z0-9-_]");
                startActivityForResult(inputIntent3, S_THDH);
                break;

            case R.id.finish1_gzyy_tr: // 故障原因
                selected = L_GZYY;
                // 需要current_gzxx_id
                presenter.getCauseList(selectedGZXX != null ? selectedGZXX.getValue() : "");
                break;

            case R.id.finish1_gzxx_tr: // 故障现象
                selected = L_GZXX;
                // 需要current_product_classify_id
                presenter.getTroubleList(task.getProductClassifyId());
                break;
            case R.id.finish1_bxxz_tr: // 保修性质
                selected = S_BXXZ;
                // Warranty types are requested for the logged-in user's company id from UserLocal.
                presenter.getProtectList(UserLocal.getInstance().getUser().getCompanyId());
                break;

            case R.id.finish1_pjgh_tr: // 配件更换
                Intent inputIntent5 = new Intent(this, InputActivity.class);
                inputIntent5.putExtra("inputBefore", finish1_pjgh_tv.getText());
                inputIntent5.putExtra("inputContent", "配件更换");
                inputIntent5.putExtra("inputMax", 100);
                // Spare-part text uses a different regex from the order-number rows; the accepted
                // characters are decided by InputActivity.
                inputIntent5.putExtra("inputRegex", "[^\u4e00-\u9fa5 A-Za-z0-9-_\\n\\t\\s]");
                startActivityForResult(inputIntent5, S_PJGH);
                break;

            case R.id.finish1_sell_bill_btn://开销售单
                // Only asks the presenter; the permission answer arrives in setIsSellOrder, which
                // opens the order only for "1".
                presenter.isSellOrder();
                break;
            case R.id.finish1_part_hexiao_btn://同步配件核销

                presenter.changeOrder(task);
                break;

            case R.id.finish1_msg_tr: // 工作备注
                selected = I_REMARK;
                // In the remark list, index 0 scans, index 1 opens manual input, and any other
                // index appends that entry's text to the remark.
                presenter.getCodeList();
                break;
            case R.id.finish1_measures_tr: // 完工措施
                selected = L_MEASURE;
                // 需要finishTaskId
                presenter.getMeasure(task.getId());
                break;
            case R.id.finish1_putIn_Storage_tr:
                selected = L_PUT_STORAGE;
                presenter.getTaskShelfCode();
                break;
            case R.id.finish1_maintenanced_tr:
                selected = MAINTENANCED;
                presenter.getMaintenanced(task.getId());
                break;

            // Starts a recording or a signature depending on the mode. Recording needs all three
            // permissions. If one is missing, they are requested under AUDIO_PERMISSION, and
            // onPermissionsGranted calls recordAudio once they are granted.
            case R.id.finish3_reset_btn:
                switch (checkState) {
                    case CHECK_VOICE: // 录音
                        if (checkPermission(Manifest.permission.RECORD_AUDIO)
                                && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ) {
                            recordAudio();
                        } else {
                            requestPermission(AUDIO_PERMISSION,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        break;

                    case CHECK_SIGN:// 签名
                        // The dialog is built once with the task id and the company sign setting
                        // ("" when companySet is null). Later taps reuse it until a delete sets
                        // paintDialog back to null.
                        if (paintDialog == null) {
                            // 公司是否支持手写签名
                            String signSet = companySet != null ? companySet.getSignSet() : "";
                            paintDialog = new PaintDialog(task.getId(), signSet);
                            paintDialog.create(this);
                        }
                        paintDialog.show();
                        break;
                    default:
                        break;
                }
                break;

            case R.id.finish3_show_btn:
                switch (checkState) {
                    case CHECK_VOICE: // 录音
                        // recordAudio clears fTask, so after a new recording this branch plays the
                        // local file via playRecord. While a stored or submitted fTask exists, its
                        // voice path is played instead.
                        if (uvm != null && fTask != null) {
                            // 播放网络音频
                            uvm.playOutSide(fTask.getVoicePath());
                        } else if (uvm != null) {
                            uvm.playRecord();
                        }
                        break;

                    case CHECK_SIGN: // 签名
                        // Shows the current signature image by passing signPath to
                        // ScalePicActivity as "localUrl".
                        Intent intent = new Intent(this, ScalePicActivity.class);
                        // 显示签名图片
                        intent.putExtra("localUrl", signPath);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                break;

            case R.id.finish3_del_btn:
                switch (checkState) {
                    case CHECK_VOICE: // 录音
                        // Voice deletion only acts when a recorder with a save path exists. It
                        // removes the file, clears voicePath and the manager, and hides
                        // show/delete. Because voicePath is "", initFinishTask then sends no
                        // voice.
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

                    case CHECK_SIGN: // 签名
                        // Signature deletion removes the image file and drops the dialog so the
                        // next signature starts fresh. It also clears signPath, so initFinishTask
                        // sends no signature path.
                        File file = new File(signPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        paintDialog = null;
                        signPath = null;
                        finish3_show_btn.setVisibility(View.GONE);
                        finish3_del_btn.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;

            // Submission runs in a fixed order: required-item check, companySet present, an
            // optional at-least-one-fee rule, building the FinishTask, then the confirm dialog.
            // Example: with getFinishMoneySet() true and all three fee fields empty, a toast stops
            // the submit. If one field holds "50", the check passes.
            case R.id.finish_sure_btn:
                //是判断必选项的
                if(!isAllWriteNeed()){
                    return;
                }
                if (companySet == null) {
                    return;
                }

                String rfeeStr = finish1_rfee_et.getText().toString();
                String mfeeStr = finish1_mfee_et.getText().toString();
                String ofeeStr = finish1_ofee_et.getText().toString();

                if (companySet.getFinishMoneySet()) {
                    if (rfeeStr.length() == 0 &&
                            mfeeStr.length() == 0 &&
                            ofeeStr.length() == 0) {

                        Toast.makeText(this, "工程师务必填写一个收费项目", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // fTask is captured now with taskIsCache 0. finishTask() later submits exactly
                // this object, so edits made while the dialog is open are not included.
                fTask = initFinishTask();
                fTask.setTaskIsCache(0);

                // 添加完成收集
                if (finishDialog == null) {
                    finishDialog = new FinishDialog();
                    finishDialog.create(this);
                    // 不能取消
                    finishDialog.canCancel(false);
                }
                finishDialog.show();

                break;

            case R.id.finish_cache_btn://暂存
                // A cached copy is marked taskIsCache 1 and handed to presenter.cacheFinishTask.
                // finish() then runs straight away without waiting for the FINISH_CACHE_* result.
                FinishTask cacheTask = initFinishTask();
                cacheTask.setTaskIsCache(1);

                presenter.cacheFinishTask(cacheTask);
                //不加break 暂存完成后直接完成跳出完成页面
            case R.id.finish_cancel_btn:
                finish();
                break;

            default:
                break;
        }

    }

    /**
     * Walks needFinishList in server order and maps each name to its row. A row is checked only
     * while it is VISIBLE, and an empty text or that row's placeholder counts as missing. The
     * first gap shows "未填写" plus the name and returns false. Example: with "产品条码,完工措施" required
     * and the barcode still showing "扫码", the toast names 产品条码 and the measures row is never
     * checked.
     */
    private boolean isAllWriteNeed() {
        for (String item:needFinishList) {
            switch (item){
                case "配件材料费":
                    if(finish1_mfee_tr.getVisibility()==View.VISIBLE){
                        if("".equals(finish1_mfee_et.getText().toString())){
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;
                case "安装维修费":
                    if(finish1_rfee_tr.getVisibility()==View.VISIBLE){
                        if("".equals(finish1_rfee_et.getText().toString())){
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;
                case "其他费用":
                    if(finish1_ofee_tr.getVisibility()==View.VISIBLE){
                        if("".equals(finish1_ofee_et.getText().toString())){
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;
                case "完工日期":
                    // Date-like rows treat both "" and the "请选择" placeholder as unfilled, matching
                    // the placeholders updateFinishTask writes.
                    if(finish1_time_tr.getVisibility()==View.VISIBLE){
                        String finishTimeStr = finish1_time_tv.getText().toString();
                        if ("请选择".equals(finishTimeStr)||"".equals(finishTimeStr)) {
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;
                case "完工备注":
                    if(finish1_msg_tr.getVisibility()==View.VISIBLE){
                        if("".equals(finish1_msg_tv.getText().toString())){
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;
                case "产品出库":
                    if(finish1_maintenanced_tr.getVisibility()==View.VISIBLE){
                        String maintenancedStr = finish1_maintenanced_tv.getText().toString();
                        if ("".equals(maintenancedStr)||"请选择".equals(maintenancedStr)) {
                            showToast("未填写"+item);
                            return false;
                        }
                    }

                    break;
                case "生产日期":
                    if(production_time_tr.getVisibility()==View.VISIBLE){
                        String productTimeStr = production_time_tv.getText().toString();
                        if ("".equals(productTimeStr)||"请选择".equals(productTimeStr)) {
                            showToast("未填写"+item);
                            return false;
                        }
                    }

                    break;
                // Barcode rows use "扫码" as their empty placeholder, as set by updateFinishTask and
                // stripped by initFinishTask.
                case "产品条码":
                    if(finish1_pcode_tr.getVisibility()==View.VISIBLE){
                        String pCodeStr = finish1_pcode_tv.getText().toString();
                        if ("".equals(pCodeStr)||"扫码".equals(pCodeStr)) {
                            showToast("未填写"+item);
                            return false;
                        }
                    }

                    break;
                case "外机条码":
                    if(finish1_ocode_tr.getVisibility()==View.VISIBLE){
                        String oCodeStr = finish1_ocode_tv.getText().toString();
                        if ("".equals(oCodeStr)||"扫码".equals(oCodeStr)) {
                            showToast("未填写"+item);
                            return false;
                        }
                    }

                    break;
                // The model rows use "请输入" as their placeholder rather than "请选择".
                case "屏型号":
                    if(finish1_screenType_tr.getVisibility()==View.VISIBLE){
                        String screenTypeStr = finish1_screenType_tv.getText().toString();
                        if ("请输入".equals(screenTypeStr)||"".equals(screenTypeStr)) {
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;

                case "产品型号":
                    if(finish1_product_tr.getVisibility()==View.VISIBLE){
                        String productTypeStr = finish1_product_tv.getText().toString();
                        if ("请输入".equals(productTypeStr)||"".equals(productTypeStr)) {
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;
                case "购买商城":
                    if(finish1_shop_tr.getVisibility()==View.VISIBLE){
                        String shopStr = finish1_shop_tv.getText().toString();
                        if ("".equals(shopStr)||"请选择".equals(shopStr)) {
                            showToast("未填写"+item);
                            return false;
                        }
                    }

                    break;
                case "购买日期":
                    if(finish1_buyTime_tr.getVisibility()==View.VISIBLE){
                        String buyTimeStr = finish1_buyTime_tv.getText().toString();
                        if ("".equals(buyTimeStr)||"请选择".equals(buyTimeStr)) {
                            showToast("未填写"+item);
                            return false;
                        }
                    }

                    break;
                case "发票号":

                    if(finish1_fph_tr.getVisibility()==View.VISIBLE){
                        if("".equals(finish1_fph_et.getText().toString())){
                            showToast("未填写"+item);
                            return false;
                        }
                    }

                    break;
                case "收据号":
                    if(finish1_sjh_tr.getVisibility()==View.VISIBLE){
                        if("".equals(finish1_sjh_et.getText().toString())){
                            showToast("未填写"+item);
                            return false;
                        }
                    }

                    break;
                case "校验码":
                    if(finish1_jym_tr.getVisibility()==View.VISIBLE){
                        if("".equals(finish1_jym_et.getText().toString())){
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;
                case "故障现象":
                    if(finish1_gzxx_tr.getVisibility()==View.VISIBLE){
                        if("".equals(finish1_gzxx_tv.getText().toString())){
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;

                case "故障原因":
                    if(finish1_gzyy_tr.getVisibility()==View.VISIBLE){
                        if("".equals(finish1_gzyy_tv.getText().toString())){
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;
                case "保修性质":
                    if(finish1_bxxz_tr.getVisibility()==View.VISIBLE){
                        if("".equals(finish1_bxxz_tv.getText().toString())){
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;
                case "完工措施":
                    // The measures row also accepts "--" as empty, because updateFinishTask writes
                    // "--" when the stored measures are empty.
                    if(finish1_measures_tr.getVisibility()==View.VISIBLE){
                        String measureStr = finish1_measures_tv.getText().toString();
                        if ("".equals(measureStr)||"请选择".equals(measureStr)||"--".equals(measureStr)) {
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;
                case "配件更换":
                    if(finish1_pjgh_tr.getVisibility()==View.VISIBLE){
                        if("".equals(finish1_pjgh_tv.getText().toString())){
                            showToast("未填写"+item);
                            return false;
                        }
                    }
                    break;
                default:
                    // Names the server sends that no case here covers are logged and skipped, so
                    // they never block submission.
                    Log.d("FinishActivity", "isAllWriteNeed: 存在不符合必填项-"+item);
                    break;
            }
        }
        return true;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The granted set is rechecked before resuming, so an action only starts once every
        // permission it needs is held. The camera cases return early if CAMERA is still missing.
        switch (requestCode) {
            case AUDIO_PERMISSION:
                // 同意录音权限
                if (checkPermission(Manifest.permission.RECORD_AUDIO)
                        && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    recordAudio();
                }
                break;
            case CAMERA_S_PCODE1_PERMISSION:
                if (!checkPermission(Manifest.permission.CAMERA)) {
                    return;
                }
                Intent pcodeMipcaIntent = new Intent(FinishActivity2.this, MipcaActivity.class);
                pcodeMipcaIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(pcodeMipcaIntent, S_PCODE1);
                break;
            case CAMERA_S_OCODE1_PERMISSION:
                if (!checkPermission(Manifest.permission.CAMERA)) {
                    return;
                }
                Intent ocodeMipcaIntent = new Intent(FinishActivity2.this, MipcaActivity.class);
                ocodeMipcaIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(ocodeMipcaIntent, S_OCODE1);
                break;
            case CAMERA_I_REMARK_PERMISSION:
                if (!checkPermission(Manifest.permission.CAMERA)) {
                    return;
                }
                // Remark scans go to FinishMipcaActivity, not MipcaActivity, and return under
                // I_REMARK1, where onActivityResult appends the result to the remark.
                Intent i_remarkMipcaIntent = new Intent(FinishActivity2.this, FinishMipcaActivity.class);
                i_remarkMipcaIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(i_remarkMipcaIntent, I_REMARK1);
                break;
            default:
                break;
        }
    }

    @Override
    public void voiceRecord(int voiceLevel) {
    }

    /**
     * Requires mounted external storage and otherwise stops with a toast. It clears fTask so the
     * show button plays the new local recording, not a stored path. VoiceActivity receives the
     * task id, and its result returns as RECORD_VOICE.
     */
    private void recordAudio() {
        // 开始录音
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            showToast("sd卡不存在");
            return;
        }
        fTask = null;

        Intent intent = new Intent(this, VoiceActivity.class);
        intent.putExtra("taskId", task.getId());
        startActivityForResult(intent, RECORD_VOICE);
    }

    /**
     * 显示公共列表
     */
    private void startList(List<KeyValuePair> list, boolean isSearch) {
        this.list = list;
        if (list == null || list.size() <= 0) {
            return;
        }
        listDialog = new ListDialog();
        listDialog.create(this);
        if (!isFinishing()) {
            listDialog.setSearchVisibility(isSearch);
            listDialog.show();
        }
    }

    /**
     * 得到填写的task
     */
    private FinishTask initFinishTask() {
        // Each display field may hold a placeholder put there by updateFinishTask or by the
        // layout. These checks turn them back into "" so placeholders are never submitted as data.
        String finishTime = finish1_time_tv.getText().toString();
        if (finishTime.equals("请选择")) {
            finishTime = "";
        }
        //产品型号
        String productType = finish1_product_tv.getText().toString();
        if (productType.equals("请输入")) {
            productType = "";
        }
        //屏型号
        String screenType = finish1_screenType_tv.getText().toString();
        if (screenType.equals("请输入")) {
            screenType = "";
        }
        //产品条码
        String barCode = finish1_pcode_tv.getText().toString();
        if (barCode.equals("扫码")) {
            barCode = "";
        }
        //外机条码
        String barCode2 = finish1_ocode_tv.getText().toString();
        if (barCode2.equals("扫码")) {
            barCode2 = "";
        }

        //购买日期
        String buyTime = finish1_buyTime_tv.getText().toString();
        if (buyTime.equals("请选择")) {
            buyTime = "";
        }
        //购买商城
        String buyAddress = finish1_shop_tv.getText().toString();
        if (buyAddress.equals("请选择")) {
            buyAddress = "";
        }

        //生产日期
        String productionTime = production_time_tv.getText().toString();
        if (productionTime.equals("请选择")) {
            productionTime = "";
        }
        //产品出库
        String maintenancedName = finish1_maintenanced_tv.getText().toString();
        //发票号
        String invoiceCode = finish1_fph_et.getText().toString();
        //收据号
        String receiptCode = finish1_sjh_et.getText().toString();
        //校验码
        String confirmCode = finish1_jym_et.getText().toString();
        //单号1
        String dCode = finish1_dm_tv.getText().toString();
        //单号2
        String pCode = finish1_pm_tv.getText().toString();
        //单号3
        String checkCode = finish1_yzm_tv.getText().toString();
        //单号4
        String pickCode = finish1_thdh_tv.getText().toString();
        //保修性质
        String repairType = finish1_bxxz_tv.getText().toString();
        //故障原因
        String brokenReason = finish1_gzyy_tv.getText().toString();
        //故障现象
        String brokenPhenomenon = finish1_gzxx_tv.getText().toString();
        //配件更换
        String change = finish1_pjgh_tv.getText().toString();

        // An empty fee field is stored as "0" before parsing, so dRfee, dMfee and dOfee are 0.0
        // when left blank.
        String rfeeStr = finish1_rfee_et.getText().toString();
        if (rfeeStr == null || rfeeStr.length() == 0) {
            rfeeStr = "0";
        }

        dRfee = Double.parseDouble(rfeeStr);

        String mfeeStr = finish1_mfee_et.getText().toString();
        if (mfeeStr == null || mfeeStr.length() == 0) {
            mfeeStr = "0";
        }

        dMfee = Double.parseDouble(mfeeStr);

        String ofeeStr = finish1_ofee_et.getText().toString();
        if (ofeeStr == null || ofeeStr.length() == 0) {
            ofeeStr = "0";
        }

        dOfee = Double.parseDouble(ofeeStr);

        //完工备注
        String workPostscript = finish1_msg_tv.getText().toString();
        //完工措施
        String measures = finish1_measures_tv.getText().toString();
        // Both "请选择" and the "--" written by updateFinishTask mean no measures were chosen; the
        // storage row below handles its placeholders the same way.
        if (measures.equals("请选择") || measures.equals("--")) {
            measures = "";
        }

        String shelfCode = finish1_putIn_Storage_tv.getText().toString();//货架名称
        if (shelfCode.equals("请选择") || shelfCode.equals("--")) {
            shelfCode = "";
        }

        FinishTask finishTask = new FinishTask();
        // When the screen was opened after adding and setTask has not delivered a task yet,
        // addTaskId supplies the id; otherwise task must be non-null here.
        if (isFromAdd && task == null) {
            finishTask.setId(addTaskId);
        } else {
            finishTask.setId(task.getId());
        }
        finishTask.setFinishTime(finishTime);
        finishTask.setProductType(productType);
        finishTask.setScreenType(screenType);
        finishTask.setBarCode(barCode);
        finishTask.setBarCode2(barCode2);
        finishTask.setBuyTime(buyTime);
        finishTask.setBuyAddress(buyAddress);
        finishTask.setProductionTime(productionTime);
        finishTask.setMaintenancedId(maintenancedId);
        finishTask.setMaintenancedName(maintenancedName);
        finishTask.setInvoiceCode(invoiceCode);
        finishTask.setReceiptCode(receiptCode);
        finishTask.setConfirmCode(confirmCode);
        finishTask.setDCode(dCode);
        finishTask.setPCode(pCode);
        finishTask.setCheckCode(checkCode);
        finishTask.setPickCode(pickCode);
        finishTask.setRepairType(repairType);
        finishTask.setBrokenReason(brokenReason);
        finishTask.setBrokenPhenomenon(brokenPhenomenon);
        finishTask.setChange(change);
        finishTask.setPriceService(dRfee);
        finishTask.setPriceMaterials(dMfee);
        finishTask.setPriceAppend(dOfee);
        finishTask.setWorkPostscript(workPostscript);
        finishTask.setMeasures(measures);
        finishTask.setShelfCode(shelfCode);
        finishTask.setLat(lat);
        finishTask.setLng(lng);
        // The address is read from Location2Service each time a task is built, and the field is
        // updated to match.
        address = Location2Service.getLastAddress();
        finishTask.setAddress(address);
        // The other mode's path is blanked, so a leftover recording is not sent with a signature
        // completion, or the reverse.
        switch (checkState) {
            case CHECK_VOICE:
                finishTask.setVoicePath(voicePath);
                //语音完工
                finishTask.setSignPath("");
                break;

            case CHECK_SIGN:
                finishTask.setVoicePath("");
                finishTask.setSignPath(signPath);
                break;
            default:
                break;
        }
        return finishTask;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the mode changes here; both paths stay in their fields. Switching back shows the
        // earlier recording or signature again.
        if (checkedId == R.id.finish3_voice_btn) {

            checkState = CHECK_VOICE;
        } else if (checkedId == R.id.finish3_sign_btn) {

            checkState = CHECK_SIGN;
        }
        initCheckByState();
    }

    /**
     * Relabels the three shared buttons for the current mode. Show/delete appear only when that
     * mode's path is non-empty. Example: with a recording saved and no signature, choosing
     * signature hides show/delete, and choosing voice again reveals them.
     */
    private void initCheckByState() {
        finish3_reset_btn = (Button) findViewById(R.id.finish3_reset_btn);
        finish3_show_btn = (Button) findViewById(R.id.finish3_show_btn);
        finish3_del_btn = (Button) findViewById(R.id.finish3_del_btn);
        switch (checkState) {
            case CHECK_VOICE: // 录音状态
                finish3_reset_btn.setText("开始录音");
                finish3_show_btn.setText("试听");
                finish3_del_btn.setText("删除录音");
                if (voicePath != null && voicePath.length() > 0) {
                    finish3_show_btn.setVisibility(View.VISIBLE);
                    finish3_del_btn.setVisibility(View.VISIBLE);
                } else {
                    finish3_show_btn.setVisibility(View.GONE);
                    finish3_del_btn.setVisibility(View.GONE);
                }
                break;
            case CHECK_SIGN: // 签名状态
                finish3_reset_btn.setText("开始签名");
                finish3_show_btn.setText("查看签名");
                finish3_del_btn.setText("删除签名");
                if (signPath != null && signPath.length() > 0) {
                    finish3_show_btn.setVisibility(View.VISIBLE);
                    finish3_del_btn.setVisibility(View.VISIBLE);
                } else {
                    finish3_show_btn.setVisibility(View.GONE);
                    finish3_del_btn.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setTime(String time) {
        switch (selected) {
            case FINISH_TIME:
                finish1_time_tv.setText(time);
                break;
            case S_BUY_TIME:
                finish1_buyTime_tv.setText(time);
                break;
            case PRODUCTION_TIME:
                production_time_tv.setText(time);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here, so the field keeps its previous text.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case I_REMARK1: // 完工备注扫码
                // Scanned remark text is appended after a comma when a remark already exists.
                // Example: "A" plus scan "B" gives "A,B"; empty plus "B" gives "B"; "A" plus an
                // empty scan gives "A,".
                String string_I_remark = finish1_msg_tv.getText().toString();
                StringBuilder sb_I_remark = new StringBuilder(string_I_remark);
                String result = data.getExtras().getString("result", "");

                if (string_I_remark.length() > 0) {
                    sb_I_remark.append(",");
                }

                if (result.length() > 0) {
                    sb_I_remark.append(result);
                }

                string_I_remark = sb_I_remark.toString();
                finish1_msg_tv.setText(string_I_remark);
                break;
            case S_SCREEN_TYPE:
                // InputActivity results arrive in the "inputBack" extra, while scanner results
                // arrive in "result". Each branch reads the key that matches the activity it
                // started.
                String screenType = data.getExtras().getString("inputBack", "");
                finish1_screenType_tv.setText(screenType);
                break;
            case S_PRODUCT_TYPE:
                String product = data.getExtras().getString("inputBack", "");
                finish1_product_tv.setText(product);
                break;
            case S_GZXX:
                String gzxx = data.getExtras().getString("inputBack", "");
                finish1_gzxx_tv.setText(gzxx);
                break;
            case S_GZYY:
                String gzyy = data.getExtras().getString("inputBack", "");
                finish1_gzyy_tv.setText(gzyy);
                break;
            case S_SHOP:
                String shop = data.getExtras().getString("inputBack", "");
                finish1_shop_tv.setText(shop);
                break;
            case S_MSG: // 完工备注键盘输入
                String finishRemark = data.getExtras().getString("inputBack", "");
                finish1_msg_tv.setText(finishRemark);
                break;
            case S_PCODE1: // 产品条码扫码
                String pcodeResult = data.getExtras().getString("result", "");
                finish1_pcode_tv.setText(pcodeResult);
                break;
            case S_PCODE2: // 产品条码键盘输入
                String pcode = data.getExtras().getString("inputBack", "");
                finish1_pcode_tv.setText(pcode);
                break;
            case S_OCODE1: // 外机条码扫码
                String ocodeResult = data.getExtras().getString("result", "");
                finish1_ocode_tv.setText(ocodeResult);
                break;
            case S_OCODE2: // 外机条码键盘输入
                String ocode = data.getExtras().getString("inputBack", "");
                finish1_ocode_tv.setText(ocode);
                break;
            case RECORD_VOICE:
                // The recording path comes from the voice manager's save path, not from the
                // returned Intent. voicePath is what initFinishTask later sends in voice mode.
                uvm = UserVoiceManager.getInstance(this, false);
                finish3_reset_btn.setText("开始录音");
                finish3_show_btn.setVisibility(View.VISIBLE);
                finish3_del_btn.setVisibility(View.VISIBLE);
                voicePath = uvm.getSavePath();
                break;
            case S_DM:
                String dm = data.getExtras().getString("inputBack", "");
                finish1_dm_tv.setText(dm);
                break;
            case S_PM:
                String pm = data.getExtras().getString("inputBack", "");
                finish1_pm_tv.setText(pm);
                break;
            case S_YZM:
                String yzm = data.getExtras().getString("inputBack", "");
                finish1_yzm_tv.setText(yzm);
                break;
            case S_THDH:
                String thdh = data.getExtras().getString("inputBack", "");
                finish1_thdh_tv.setText(thdh);
                break;
            case S_RFEE:
                String rfee = data.getExtras().getString("inputBack", "");
                finish1_rfee_et.setText(rfee);
                break;
            case S_MFEE:
                String mfee = data.getExtras().getString("inputBack", "");
                finish1_mfee_et.setText(mfee);
                break;
            case S_OFEE:
                String ofee = data.getExtras().getString("inputBack", "");
                finish1_ofee_et.setText(ofee);
                break;
            case S_PJGH:
                String pjgh = data.getExtras().getString("inputBack", "");
                finish1_pjgh_tv.setText(pjgh);
                break;

            case L_PUT_STORAGE:
                String storage = data.getExtras().getString("inputBack", "");
                finish1_putIn_Storage_tv.setText(storage);
                break;
            default:
                break;
        }
    }

    @Override
    public List<KeyValuePair> getData() {
        return list;
    }

    @Override
    public void setSelected(int index) {

        if (selected == L_PUT_STORAGE) {
            if (index == 0) {
                // The prefill passed to InputActivity omits the placeholder, so the input starts
                // empty rather than showing "请选择".
                String putStorageStr = finish1_putIn_Storage_tv.getText().toString();
                if ("".equals(putStorageStr) || "请选择".equals(putStorageStr)) {
                    putStorageStr = "";
                }

                Intent inputIntent = new Intent(this, InputActivity.class);
                inputIntent.putExtra("inputBefore", putStorageStr);
                inputIntent.putExtra("inputContent", "货架名称");
                inputIntent.putExtra("inputMax", 100);
                inputIntent.putExtra("inputRegex", "[^\u4e00-\u9fa5 A-Za-z0-9-_\\n\\t\\s]");
                startActivityForResult(inputIntent, L_PUT_STORAGE);
            } else {
                selectedPutStorage = list.get(index);
                finish1_putIn_Storage_tv.setText(selectedPutStorage.getText());
            }
        } else if (selected == S_PRODUCT_TYPE) {
            if (index == 0) {
                Intent inputIntent = new Intent(this, InputActivity.class);
                inputIntent.putExtra("inputBefore", finish1_product_tv.getText());
                inputIntent.putExtra("inputContent", "产品型号");
                inputIntent.putExtra("inputMax", 100);
                inputIntent.putExtra("inputRegex", "[^\\w\\W]");
                startActivityForResult(inputIntent, S_PRODUCT_TYPE);
            } else {
                selectedProductType = list.get(index);
                finish1_product_tv.setText(selectedProductType.getText());
            }
        } else if (selected == S_SCREEN_TYPE) {
            if (index == 0) {
                Intent inputIntent = new Intent(this, InputActivity.class);
                inputIntent.putExtra("inputBefore", finish1_screenType_tv.getText());
                inputIntent.putExtra("inputContent", "屏型号");
                inputIntent.putExtra("inputMax", 100);
                inputIntent.putExtra("inputRegex", "[^\\w\\W]");
                startActivityForResult(inputIntent, S_SCREEN_TYPE);
            } else {
                selectedScreenType = list.get(index);
                finish1_screenType_tv.setText(selectedScreenType.getText());
            }
        } else if (selected == S_PCODE) {
            // 扫码
            if (index == 0) {
                // Without CAMERA the scan waits for onPermissionsGranted under
                // CAMERA_S_PCODE1_PERMISSION, which starts the same scanner with the same request
                // code.
                if (!checkPermission(Manifest.permission.CAMERA)) {
                    requestPermission(CAMERA_S_PCODE1_PERMISSION, Manifest.permission.CAMERA);
                } else {
                    Intent pcodeMipcaIntent = new Intent(FinishActivity2.this, MipcaActivity.class);
                    pcodeMipcaIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(pcodeMipcaIntent, S_PCODE1);
                }
            } else if (index == 1) {
                // 输入
                String pcode = finish1_pcode_tv.getText().toString();
                // The "扫码" placeholder is dropped from the prefill so the input box starts empty.
                if ("扫码".equals(pcode)) {
                    pcode = "";
                }
                Intent inputIntent3 = new Intent(this, InputActivity.class);
                inputIntent3.putExtra("inputBefore", pcode);
                inputIntent3.putExtra("inputContent", "手动输入条码");
                inputIntent3.putExtra("inputMax", 100);
                inputIntent3.putExtra("inputRegex", "[^A-Za-z0-9-_/\\\\+\\-\\n\\t\\s]");
                inputIntent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(inputIntent3, S_PCODE2);
            }
        } else if (selected == S_OCODE) {
            // 扫码
            if (index == 0) {
                if (!checkPermission(Manifest.permission.CAMERA)) {
                    requestPermission(CAMERA_S_OCODE1_PERMISSION, Manifest.permission.CAMERA);
                } else {
                    Intent ocodeMipcaIntent = new Intent(FinishActivity2.this, MipcaActivity.class);
                    ocodeMipcaIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(ocodeMipcaIntent, S_OCODE1);
                }
            } else if (index == 1) {
                // 输入
                String ocode = finish1_ocode_tv.getText().toString();
                if ("扫码".equals(ocode)) {
                    ocode = "";
                }
                Intent inputIntent4 = new Intent(this, InputActivity.class);
                inputIntent4.putExtra("inputBefore", ocode);
                inputIntent4.putExtra("inputContent", "手动输入条码");
                inputIntent4.putExtra("inputMax", 100);
                inputIntent4.putExtra("inputRegex", "[^\\w\\W\\s]");
                inputIntent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(inputIntent4, S_OCODE2);
            }
        } else if (selected == L_MEASURE) {
            // Choosing the "请选择" entry clears the measures text, and isAllWriteNeed treats the
            // empty text as unfilled.
            selectedMeasure = list.get(index);
            String measureStr = selectedMeasure.getText();
            if (measureStr.equals("请选择")) {
                finish1_measures_tv.setText("");
            } else {
                finish1_measures_tv.setText(measureStr);
            }

        } else if (selected == MAINTENANCED) {
            // Both the displayed name and the entry value are kept; initFinishTask sends the value
            // as maintenancedId and the text as maintenancedName.
            selectMaintenanced = list.get(index);
            finish1_maintenanced_tv.setText(selectMaintenanced.getText());
            maintenancedId = selectMaintenanced.getValue();

        } else if (selected == S_BXXZ) {
            if (index == 0) {
                finish1_bxxz_tv.setText("");
            } else {
                selectedRepairType = list.get(index);
                finish1_bxxz_tv.setText(selectedRepairType.getText());
            }
        } else if (selected == L_GZYY) {
            if (index == 0) {
                //输入
                selectedGZYY = null;
                    Intent inputIntent = new Intent(this, InputActivity.class);
                    inputIntent.putExtra("inputBefore", finish1_gzyy_tv.getText());
                    inputIntent.putExtra("inputContent", CommonUtils.getCustomName(this,"故障原因"));
                    inputIntent.putExtra("inputMax", 100);
                    inputIntent.putExtra("inputRegex", "[^\\w\\W\\s]");
                    startActivityForResult(inputIntent, S_GZYY);

            } else {
                selectedGZYY = list.get(index);
                finish1_gzyy_tv.setText(selectedGZYY.getText());
            }
        } else if (selected == L_GZXX) {
            if (index == 0) {
                // Clearing selectedGZXX makes the next cause list request use "" as its filter.
                selectedGZXX = null;
                //输入
                Intent inputIntent = new Intent(this, InputActivity.class);
                inputIntent.putExtra("inputBefore", finish1_gzxx_tv.getText());
                inputIntent.putExtra("inputContent", CommonUtils.getCustomName(this,"故障现象"));
                inputIntent.putExtra("inputMax", 100);
                inputIntent.putExtra("inputRegex", "[^\\w\\W\\s]");
                startActivityForResult(inputIntent, S_GZXX);
            } else {
                selectedGZXX = list.get(index);
                finish1_gzxx_tv.setText(selectedGZXX.getText());
            }

        } else if (selected == I_REMARK) {
            // 扫码/输入/完工备注
            if (index == 0) {
                // 扫码

                if (!checkPermission(Manifest.permission.CAMERA)) {
                    requestPermission(CAMERA_I_REMARK_PERMISSION, Manifest.permission.CAMERA);
                } else {
                    Intent i_remarkMipcaIntent = new Intent(FinishActivity2.this, FinishMipcaActivity.class);
                    i_remarkMipcaIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(i_remarkMipcaIntent, I_REMARK1);
                }

            } else if (index == 1) {
                // 输入
                Intent inputIntent = new Intent(this, InputActivity.class);
                inputIntent.putExtra("inputBefore", finish1_msg_tv.getText());
                inputIntent.putExtra("inputContent", "备注");
                inputIntent.putExtra("inputMax", 300);
                inputIntent.putExtra("inputRegex", "[^\\w\\W\\s]");
                startActivityForResult(inputIntent, S_MSG);
            } else {
                // 选择公共列表
                selectedFinishRemark = list.get(index);
                // The entry value is split on commas, and its second part is used as a status
                // suffix. Example: value "7,OK" with text "检查" appends "检查 OK", with a comma first
                // if a remark exists. With value "7" there is no second part, the exception is
                // swallowed, and "检查 " is appended with a trailing space.
                String value = selectedFinishRemark.getValue();
                String text = selectedFinishRemark.getText();

                String status = "";
                try {
                    status = value.split(",")[1];
                } catch (Exception e) {

                }

                StringBuilder sb = new StringBuilder(finish1_msg_tv.getText());
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(text).append(" ").append(status);
                finish1_msg_tv.setText(sb.toString());
            }
        } else if (selected == S_SHOP) {
            if (index == 0) {
                //输入
                Intent inputBuyAddrIntent = new Intent(this, InputActivity.class);
                inputBuyAddrIntent.putExtra("inputBefore", finish1_shop_tv.getText());
                inputBuyAddrIntent.putExtra("inputContent", "购买商城");
                inputBuyAddrIntent.putExtra("inputMax", 100);
                inputBuyAddrIntent.putExtra("inputRegex", "[^\\w\\W\\s]");
                startActivityForResult(inputBuyAddrIntent, S_SHOP);

            } else {
                selectedShop = list.get(index);
                finish1_shop_tv.setText(selectedShop.getText());
            }

        }
        // 重置
        selected = 0;
    }

    @Override
    public void showToast(String str) {
        final String toastStr = str;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(FinishActivity2.this, toastStr, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void getSavePath(String path) {

    }

    @Override
    public void finishRecord() {
    }

    @Override
    public void start(int id) {
    }

    @Override
    public void resetRecord() {

    }

    @Override
    public void startRecord() {

    }

    @Override
    public void pauseRecord() {

    }

    @Override
    public void finishPlay() {
    }

    @Override
    public void onPaintDone(Bitmap bitmap, String path) {
        finish3_show_btn.setVisibility(View.VISIBLE);
        finish3_del_btn.setVisibility(View.VISIBLE);
        signPath = path;
    }

    @Override
    public void deletePaint() {
        finish3_show_btn.setVisibility(View.GONE);
        finish3_del_btn.setVisibility(View.GONE);
        signPath = null;
        paintDialog = null;
    }

    @Override
    public void finishTask() {
        presenter.submitFinishTask(fTask);
    }

    @Override
    public void setFinishResult(int result, String msg) {
        switch (result) {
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

                // The uploader is chosen by checkState, matching the path that initFinishTask put
                // into the submitted task.
                switch (checkState) {
                    case CHECK_SIGN:
                        UploadSignUtil.getInstance(this).start();
                        break;
                    case CHECK_VOICE:
                        UploadVoiceUtil.getInstance(this).start();
                        break;
                }

                // GetPayActivity follows when isFinishImageSet is true, AddPicActivity otherwise.
                // The task goes under both "task" and "taskDetail", and CLEAR_TOP clears
                // activities above an existing instance.
                Class c;
                if (isFinishImageSet) {
                    c = GetPayActivity.class;
                } else {
                    c = AddPicActivity.class;
                }
                Intent intent = new Intent(this, c);
                intent.putExtra("task", task);
                intent.putExtra("taskDetail", task);
                intent.putExtra("FinishImageSet", isFinishImageSet);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
                break;
            case FINISH_UPLOAD_FAIL:
                showToast(msg);
                break;
            case FINISH_CACHE_SUCCESS:
                showToast("暂存成功");
                break;
            case FINISH_CACHE_FAIL:
                showToast("暂存失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void updateList(List<KeyValuePair> list, boolean search) {
        if (list == null) {
            if (selected == L_GZYY) {
                Intent intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", finish1_gzyy_tv.getText());
                intent.putExtra("inputContent", CommonUtils.getCustomName(this,"故障原因"));
                intent.putExtra("inputMax", 100);
                intent.putExtra("inputRegex", "[^\\w\\W\\s]");
                startActivityForResult(intent, S_GZYY);
            } else {
                showToast("网络不给力，请稍后再试");
            }

            return;
        }
        if (list.size() == 0) {
            showToast("暂时没有数据");
            return;
        }
        this.list = list;
        startList(list, search);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateFinishTask(FinishTask fTask) {
        if (fTask == null) {
            return;
        }

        this.fTask = fTask;

        // 完工费用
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

        // 完工时间
        finish1_time_tv.setText(fTask.getFinishTime());
        // 产品型号
        String productType = fTask.getProductType();
        if (productType == null || productType.length() == 0) {
            productType = "请输入";
        }
        finish1_product_tv.setText(productType);
        //屏型号
        String screenType = fTask.getScreenType();
        if (screenType == null || screenType.length() == 0) {
            screenType = "请输入";
        }
        finish1_screenType_tv.setText(screenType);
        //产品条码
        String barCode = fTask.getBarCode();
        if (barCode == null || barCode.length() == 0) {
            barCode = "扫码";
        }
        finish1_pcode_tv.setText(barCode);
        //外机条码
        String barCode2 = fTask.getBarCode2();
        if (barCode2 == null || barCode2.length() == 0) {
            barCode2 = "扫码";
        }
        finish1_ocode_tv.setText(barCode2);
        //购买商城
        String buyAddress = fTask.getBuyAddress();
        if (buyAddress == null || buyAddress.length() == 0) {
            buyAddress = "请选择";
        }
        finish1_shop_tv.setText(buyAddress);

        //生产日期
        String productionTime = fTask.getProductionTime();
        if (productionTime == null || productionTime.length() == 0) {
            productionTime = "请选择";
        }
        production_time_tv.setText(productionTime);

        // Buy time is written as stored with no placeholder, while isAllWriteNeed also accepts
        // "请选择" there.
        String buyTime = fTask.getBuyTime();
        finish1_buyTime_tv.setText(buyTime);

        //发票号
        finish1_fph_et.setText(fTask.getInvoiceCode());
        //收据号
        finish1_sjh_et.setText(fTask.getReceiptCode());
        //校验码
        finish1_jym_et.setText(fTask.getConfirmCode());

        //完工备注
        finish1_msg_tv.setText(fTask.getWorkPostscript());

        //完工措施
        String measures = fTask.getMeasures();
        if (measures == null || measures.length() == 0) {
            measures = "--";
        }
        finish1_measures_tv.setText(measures);
        //单号4
        finish1_thdh_tv.setText(fTask.getPickCode());
        //单号3
        finish1_yzm_tv.setText(fTask.getCheckCode());
        //单号1
        finish1_dm_tv.setText(fTask.getDCode());
        //单号2
        finish1_pm_tv.setText(fTask.getPCode());
        //故障原因
        finish1_gzyy_tv.setText(fTask.getBrokenReason());
        //故障现象
        finish1_gzxx_tv.setText(fTask.getBrokenPhenomenon());

        finish1_pjgh_tv.setText(fTask.getChange());

        String shelfCode = fTask.getShelfCode();//货架名称
        if (shelfCode == null || shelfCode.length() == 0) {
            shelfCode = "--";
        }
        finish1_putIn_Storage_tv.setText(shelfCode);
        // 签名或录音
        String localVoice = fTask.getVoicePath();
        String localImg = fTask.getSignPath();

        // The stored paths decide the starting mode. RadioGroup.check notifies any registered
        // OnCheckedChangeListener when the checked button changes, so onCheckedChanged may relabel
        // the buttons as well.
        int flag = presenter.getFinishType(localVoice, localImg);

        switch (flag) {
            case FinishPresenter.FINISH_VOICE:
                voicePath = localVoice;
                //语音完工
                finish3_show_btn.setVisibility(View.VISIBLE);
                finish3_del_btn.setVisibility(View.VISIBLE);
                checkState = CHECK_VOICE;
                finish3_radio.check(R.id.finish3_voice_btn);
                // The voice manager is created for this stored recording, with a key built from
                // "VK_VOICE" and the task id.
                uvm = UserVoiceManager.getInstance(this, true, "VK_VOICE" + fTask.getId());
                break;

            case FinishPresenter.FINISH_SIGN:
                // 签名
                signPath = localImg;
                finish3_show_btn.setVisibility(View.VISIBLE);
                finish3_del_btn.setVisibility(View.VISIBLE);
                finish3_reset_btn.setText("开始签名");
                finish3_show_btn.setText("查看签名");
                finish3_del_btn.setText("删除签名");
                checkState = CHECK_SIGN;
                finish3_radio.check(R.id.finish3_sign_btn);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses only the most recent list dialog, so none is left showing when the screen is
        // no longer visible.
        if (listDialog != null) {
            listDialog.dismiss();
        }
    }

    @Override
    public void setTask(Task task) {
        if (task == null) {
            return;
        }
        this.task = task;
        initDataByDetail();
    }

    @Override
    public void setCompanySet(CompanySet companySet) {
        this.companySet = companySet;
    }

    @Override
    public void startIntent(Intent intent) {
        final Intent fIntent = intent;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(fIntent);
            }
        });
    }

    @Override
    public void setIsSellOrder(String isSellOrder) {
        if ("1".equals(isSellOrder)) {
            presenter.addSellOrder(task);
        } else {
            showToast("暂无销售开单的权限，请联系管理员");
            return;
        }
    }

    /**
     * Fetches the company's required completion items with an asynchronous GET. The URL joins the
     * HttpRequestURL parts, the user's host number and the company id, and a new OkHttpClient is
     * built for each call. Failure shows a toast and leaves needFinishList as it was.
     */
    private void setNeedFinish() {
        String urlStr = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() +
                HttpRequestURL.URL2 + "Task.ashx?action=getappmustitem&comid=" +
                UserLocal.getInstance().getUser().getCompanyId();
        Log.d("FinishActivity", "setNeedFinish: url=" + urlStr);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().get().url(urlStr).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                FinishActivity2.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(FinishActivity2.this, "完工必填获取失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's background thread; list and view changes are then
                // posted to the UI thread.
                final String resS = response.body().string();
                Log.d("FinishActivity", "onResponse: from server=" + resS);
                FinishActivity2.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first means the previous list is replaced, not merged, and an
                        // empty response leaves no required items.
                        needFinishList.clear();
                        if (TextUtils.isEmpty(resS)) {
                            return;
                        }
                        SharedPreferences sharedPreferences = getSharedPreferences("common_set", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The raw comma-separated response is also cached in the "common_set"
                        // preferences under "finish_task_must".
                        editor.putString("finish_task_must", resS);
                        editor.apply();
                        // Every name is added before the switch, so unknown names still enter
                        // needFinishList; isAllWriteNeed logs and skips them. Example: "产品条码,发票号"
                        // adds two entries and turns both labels red.
                        String[] result = resS.split(",");
                        int red = getResources().getColor(R.color.red);
                        for (String item : result) {
                            needFinishList.add(item);
                            switch (item) {
                                case "屏型号":
                                    ((TextView) findViewById(R.id.finish1_screenType_text)).setTextColor(red);
                                    break;
                                case "收据号":
                                    ((TextView) findViewById(R.id.finish1_sjh_text)).setTextColor(red);
                                    break;
                                case "校验码":
                                    ((TextView) findViewById(R.id.finish1_jym_text)).setTextColor(red);
                                    break;
                                case "配件更换":
                                    ((TextView) findViewById(R.id.finish1_pjgh_text)).setTextColor(red);
                                    break;
                                case "完工措施":
                                    ((TextView) findViewById(R.id.finish1_measures_text)).setTextColor(red);
                                    break;
                                case "产品条码":
                                    finish1_pcode_text.setTextColor(red);
                                    break;
                                case "外机条码":
                                    finish1_ocode_text.setTextColor(red);
                                    break;
                                case "发票号":
                                    ((TextView) findViewById(R.id.finish1_fph_text)).setTextColor(red);
                                    break;
                                case "产品型号":
                                    ((TextView) findViewById(R.id.finish1_product_text)).setTextColor(red);
                                    break;
                                case "购买日期":
                                    ((TextView) findViewById(R.id.finish1_buyTime_text)).setTextColor(red);
                                    break;
                                case "购买商城":
                                    ((TextView) findViewById(R.id.finish1_shop_text)).setTextColor(red);
                                    break;
                                case "产品出库":
                                    ((TextView) findViewById(R.id.finish1_maintenanced_text)).setTextColor(red);
                                    break;
                                case "生产日期":
                                    production_time_text.setTextColor(red);
                                    break;
                                case "故障现象":
                                    finish1_gzxx_text.setTextColor(red);
                                    break;
                                case "故障原因":
                                    finish1_gzyy_text.setTextColor(red);
                                    break;
                                case "保修性质":
                                    ((TextView) findViewById(R.id.finish1_bxxz_text)).setTextColor(red);
                                    break;
                                case "完工日期":
                                    ((TextView) findViewById(R.id.finish1_time_text)).setTextColor(red);
                                    break;
                                case "完工备注":
                                    ((TextView) findViewById(R.id.finish1_msg_text)).setTextColor(red);
                                    break;
                                case "安装维修费":
                                    ((TextView) findViewById(R.id.finish1_rfee_tv)).setTextColor(red);
                                    break;
                                case "配件材料费":
                                    ((TextView) findViewById(R.id.finish1_mfee_tv)).setTextColor(red);
                                    break;
                                case "其他费用":
                                    ((TextView) findViewById(R.id.finish1_ofee_tv)).setTextColor(red);
                                    break;

                                default:
                                    Log.d("FinishActivity", "setNeedFinish: 完工必填项不匹配-" + item);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Hides rows named in MainActivity.FinishTaskShow, a comma-separated string, together with
     * their dividers. "完工金额" hides all three fee rows, and "用户签名" hides the whole voice/sign
     * section. Hidden rows are exempt from isAllWriteNeed even when they appear in needFinishList.
     * An empty string hides nothing, and unknown names are only logged.
     */
    private void setHideView(){
        String result = MainActivity.FinishTaskShow;
        if(TextUtils.isEmpty(result)){
            return;
        }
        for (String item: result.split(",")) {
            switch (item) {
                case "产品型号":
                    finish1_product_tr.setVisibility(View.GONE);
                    finish1_product_view.setVisibility(View.GONE);
                    break;
                case "屏型号":
                    finish1_screenType_tr.setVisibility(View.GONE);
                    finish1_screenType_view.setVisibility(View.GONE);
                    break;
                case "完工日期":
                    finish1_time_tr.setVisibility(View.GONE);
                    finish1_time_view.setVisibility(View.GONE);
                    break;
                case "完工金额":
                    finish1_rfee_tr.setVisibility(View.GONE);
                    finish1_rfee_view.setVisibility(View.GONE);
                    finish1_mfee_tr.setVisibility(View.GONE);
                    finish1_mfee_view.setVisibility(View.GONE);
                    finish1_ofee_tr.setVisibility(View.GONE);
                    finish1_ofee_view.setVisibility(View.GONE);
                    break;
                case "用户签名":
                    activity_finish3_layout.setVisibility(View.GONE);
                    activity_finish3_view.setVisibility(View.GONE);
                    break;
                case "保修性质":
                    finish1_bxxz_tr.setVisibility(View.GONE);
                    finish1_dbxxz_view.setVisibility(View.GONE);
                    break;
                case "完工备注":
                    finish1_msg_tr.setVisibility(View.GONE);
                    finish1_msg_view.setVisibility(View.GONE);
                    break;
                case "产品条码":
                    finish1_pcode_tr.setVisibility(View.GONE);
                    finish1_pcode_view.setVisibility(View.GONE);
                    break;
                case "外机条码":
                    finish1_ocode_tr.setVisibility(View.GONE);
                    finish1_ocode_view.setVisibility(View.GONE);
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
                case "购买日期":
                    finish1_buyTime_tr.setVisibility(View.GONE);
                    finish1_buyTime_view.setVisibility(View.GONE);
                    break;
                case "生产日期":
                    production_time_tr.setVisibility(View.GONE);
                    production_time_view.setVisibility(View.GONE);
                    break;
                case "购买商城":
                    finish1_shop_tr.setVisibility(View.GONE);
                    finish1_shop_view.setVisibility(View.GONE);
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
                case "完工措施":
                    finish1_measures_tr.setVisibility(View.GONE);
                    finish1_measures_view.setVisibility(View.GONE);
                    break;
                case "产品出库":
                    finish1_maintenanced_tr.setVisibility(View.GONE);
                    finish1_maintenanced_view.setVisibility(View.GONE);
                    break;

                default:
                    Log.d("FinishActivity", "setHideView: 完工显示隐藏项不匹配-"+item);
                break;
            }
        }
    }
}
