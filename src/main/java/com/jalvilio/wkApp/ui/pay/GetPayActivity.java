/*
 * Collects payment for one task. It loads the task and its paid records, builds one pager tab for
 * each payment method the locally stored company settings allow, and submits the typed amount by
 * whichever tab is selected. QR tabs ask the server for a code URL, draw it with ZXing and then
 * poll every 5 seconds for the result. The cash tab goes through MyTask, the balance tab through a
 * create-then-pay pair of requests, the enterprise tab through one form post, and self pay through
 * a server prepay call and then the WeChat SDK. Worker threads hand results back through MyHandler
 * message codes or runOnUiThread, and much behaviour keys off the selected tab's text, so the
 * strings compared against it must match the tab titles.
 */
package com.jalvilio.wkApp.ui.pay;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.branoto.payproduce.bean.Data;
import com.branoto.payproduce.bean.OrderInfo;
import com.branoto.payproduce.bean.WeiReturn;
import com.branoto.payproduce.dao.MoneyDao;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.common.utils.SoftKeyboardUtil;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.GetPayAdapter;
import com.jalvilio.wkApp.adapter.PayRecordAdapter;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.AddPayRecord;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.PayRecord;
import com.jalvilio.wkApp.data.bean.RetFlag;
import com.jalvilio.wkApp.data.bean.TaskPayCode;
import com.jalvilio.wkApp.data.bean.UserDetail;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.GetPayDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.dao.UserDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.PayWaitDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.model.ModelFinish;
import com.jalvilio.wkApp.ui.TaskActivity;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.ui.pic.ScalePicActivity;
import com.jalvilio.wkApp.utils.HttpUtil;
import com.jalvilio.wkApp.view.ListViewForScrollView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交收款金额
 */
public class GetPayActivity extends BaseActivity implements View.OnClickListener, SoftKeyboardUtil.SoftKeyboardStateListener {
    /**
     * Request code for the scanner activity; onActivityResult matches it to start a scanned-code
     * payment. It shares the value 1000 with SHOW_RECORD, but that one is a Handler message code,
     * so the two are never compared.
     */
    private static final int START_CODE = 1000;
    /**
     * Message codes that worker threads post to MyHandler; each case there casts msg.obj to what
     * its thread put in: a PayRecord list, a WeiReturn or a Task.
     */
    private static final int SHOW_RECORD = 1000;    // 收款记录
    private static final int GET_ORDER = 1001;      // 生成订单成功
    private static final int GET_TASK = 1003;      // 获取任务信息

    /**
     * Message code for the balance lookup started by refreshSurView; msg.obj is a UserDetail, or
     * null when the lookup threw. 0x65 is 101.
     */
    private static final int GET_USERINFO = 0x65;

    /**
     * Request code given to requestPermission by ScanPayCode and matched in onPermissionsGranted.
     */
    private static final int CODE_PERMISSION = 57334;

    //微信支付参数
    private String appid, partnerid, appkey;
    private WeiReturn weiReturn;//上报的信息
    /**
     * Created once in PayBySelf with the loaded appid and reused afterwards; sendReq registers the
     * app before each request.
     */
    private IWXAPI api;//微信支付所需

    /**
     * Pages in tab order, filled only by initPagerData. An index in this list is the pager
     * position, so lists.indexOf(v2) gives the position of the 微信 page.
     */
    private List<View> lists = new ArrayList<>();
    private ImageView iv_get_pay_p2_qrCode;         //生成微信二维码
    private LinearLayout ll_hide;   //隐藏的布局

    private TextView tv_task_name, tv_task_tel, tv_task_addr, tv_task_pro, tv_taskId;
    private ListViewForScrollView getpay_record_lv;     // 收款记录
    private PayRecordAdapter adapter;
    private TextView btn_pay_sur_tv;                    // 支付金额：
    private TextView btn_pay_sur_text;                  // 当前余额：
    /**
     * Written by the getPayCode worker thread and read on the UI thread by payConfig; the config
     * methods null it once a code has been drawn.
     */
    private TaskPayCode payCode;                        //收款返回值
    private EditText et_task_money;
    private ImageView getmoney_home_iv;                 //返回首页
    private ImageView iv_get_pay_p1_qrCode;              //生成支付宝二维码
    // 聚合
    private ImageView huifu_qrCode,huifu_qrCode_refresh,btn_get_pay_huifu_qrCode;
    private ImageView btn_get_pay_p2_scan, btn_get_pay_p1_scan, btn_get_pay_p1_qrCode, btn_get_pay_p2_qrCode;
    private ImageView btn_get_pay_p2_self;
    private String weiUrl = null;       // 微信二维码图片地址
    private String alipayUrl = null;    // 支付宝二维码图片地址
    private String huifuUrl = null;  // 汇付天下聚合二维码图片地址

    private IDialog waitDialog;
    private IDialog paywaitDialog;
    private Task task;
    /**
     * Read from the launching intent; when false, a successful cash submit also opens the task
     * list in MainActivity before closing.
     */
    private boolean isPre;

    /**
     * Guards startDetail so that repeated taps open one task picker; onActivityResult clears it on
     * any return.
     */
    private boolean hasFind = false;
    /**
     * Latest account balance from the GET_USERINFO reply. On the 余额 tab, submit is enabled only
     * while the amount is no more than this. It stays 0 until the first lookup returns.
     */
    private double now_sur = 0;
    /**
     * pay_sur_id is the record id returned by balanceRecordAdd in its msg field and passed on to
     * balancePayment; pay_sur_money only feeds the amount label.
     */
    private String pay_sur_money = null,pay_sur_id=null;

    /**
     * Each flag turns true only after its config method has drawn a code from a successful reply.
     * Together they decide which records the poll checks and which refresh icons show.
     */
    private boolean hasWei = false, hasAli = false,  hasHuiFu = false;     // 后台返回的标识
    private ViewPager mViewPager;
    /**
     * Pixel size of the QR bitmap. createQRImage uses both values for the ZXing matrix and for the
     * pixel array, 300 × 300 = 90000 entries.
     */
    private int QR_WIDTH = 300, QR_HEIGHT = 300;

    /**
     * Record ids taken from the server's msg field when a code is created; the poll passes them to
     * getPayResult.
     */
    private String WeiRecordId = "",  AliRecordId = "",  HuiFuRecordId = "";
    private SmartTabLayout mTabLayout;
    private List<PayRecord> records = new ArrayList<>();
    private Button btn_get_money_submit;
    /**
     * Pager pages. v6 is inflated from the same p1 layout as v1, so the 聚合 page's views carry the
     * same ids as the 支付宝 page's views.
     */
    private View v1, v2, v3, v4, v5,v6;
    private ImageView iv_p1_qrCode_refresh, iv_p2_qrCode_refresh;// 刷新按钮
    private ImageView pay_sur_refresh;                      // 刷新余额支付请求状态按钮

    Timer timer;
    TimerTask timetask;
    /**
     * Counts poll ticks whose requests did not throw; at 36 the poll ends as a timeout. It is
     * reset whenever the timer is cancelled.
     */
    private int timerCount = 0;      // 定时器循环计数
    /**
     * isUserQrPay adds the 微信 page, isUserQrPay2 the 聚合 page and isUserQrPayAli the 支付宝 page.
     * getLocalCompanySet sets isUserQrPayAli to false, so the 支付宝 page is not added.
     */
    private boolean isUserQrPay, isUserQrPay2,isUserQrPayAli;
    // 四个支付方式
    private boolean showPayByCash = true;
    private boolean showPayByCode = true;
    private boolean showPayByWxApp = true;
    private boolean showPayByBalance = true;
    // 企业支付
    private boolean showPayByPrises = true;

    /**
     * The loaded settings, kept so that GET_TASK can read getAppPayMoneySet when it prefills the
     * amount.
     */
    private CompanySet tempSet = new CompanySet();
    private MyHandler myHandler;
    /**
     * Result of a scanned-code payment. PayByCode sets it on a worker thread and reads it in its
     * runOnUiThread block.
     */
    private VerificationModel ver = null;


    /**
     * initData registers this receiver for the WEI_PAY_RESULT action as not exported, and
     * onDestroy unregisters it.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a "payResult" of "success" counts as paid and reloads the records; "fail-cancel"
            // is a cancel, anything else ("fail-1", "fail") a failure.
            if (intent.getAction().equals("android.intent.action.WEI_PAY_RESULT")) {
                Bundle bundle = intent.getExtras();
                String result = bundle.getString("payResult");
                if (!result.equals("success") && !result.equals("fail-cancel")) {
                    Toast.makeText(GetPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                } else if (result.equals("fail-cancel")) {
                    Toast.makeText(GetPayActivity.this, "取消支付", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GetPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    // On success the tabs are restyled and the records reloaded so that the new
                    // payment appears in the list.
                    setSubmitButtonState();
                    showPayRecord(task);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_pay);
        initHead();
        // Settings load first because the flags they set decide which pages and buttons
        // initViewPager creates.
        getLocalCompanySet();
        // Both dialogs can be cancelled by the user. waitDialog covers most network steps, and
        // paywaitDialog covers the scanned-code payment.
        waitDialog = new WaitDialog().create(this).canCancel(true);
        paywaitDialog = new PayWaitDialog().create(this).canCancel(true);
        myHandler = new GetPayActivity.MyHandler(this);
        // initView and initViewPager must run before addListener, which attaches to the views they
        // look up, and before initData, which writes into et_task_money.
        initView();
        initViewPager();
        addListener();
        initData();
        setSubmitButtonState();
        // 如果页面没内容，则弹出错误提示
        if(!showPayByCash && !showPayByCode && !showPayByWxApp && !showPayByBalance){
            showToast("支付方式已被禁用，如需启用请联系相关工作人员");
            finish();
        }
    }

    // 从本地设置获取支付tab页显示设置
    public void getLocalCompanySet(){
        // The settings are read as JSON from the 'app_setting' MMKV store under the key
        // 'company_set'.
        MMKV mmkv = MMKV.mmkvWithID("app_setting");
        String companySetJson = mmkv.decodeString("company_set");    // 基本设置
        CompanySet companySet = GsonHelper.fromJson(companySetJson,CompanySet.class);
        showPayByCash = companySet.getEngineerCashPay();
        showPayByWxApp = companySet.getEngineerWxPay();
        isUserQrPay = companySet.getUserQrPay();
        isUserQrPayAli = false;
        isUserQrPay2 = companySet.getUserQrPay2();
        // The code tab counts as shown when any QR option is on. With isUserQrPayAli forced false,
        // that means 微信 or 聚合.
        showPayByCode = isUserQrPay || isUserQrPayAli || isUserQrPay2;
        showPayByBalance = companySet.getEngineerBalancePay();
        showPayByPrises = companySet.getEnterprisesPay();
        tempSet = companySet;
    }

    private void initHead() {
        View view = findViewById(R.id.getmoney_ll);
        StatusBarUtil.setViewsPadding(view);
    }

    private void initData() {
        Intent intent = getIntent();
        // initData calls task.getId() below, so the caller must pass a Serializable task and a
        // Boolean 'isPre'.
        task = (Task) intent.getSerializableExtra("task");
        isPre = (boolean) intent.getSerializableExtra("isPre");
        double inputMoney = 0.0;
        if(task != null){
            // A passed 'money' prefills the field; for example, 88.5 becomes the text '88.5'.
            // GET_TASK may later replace it from the task's totals.
            inputMoney = getIntent().getDoubleExtra("money",0.0);
        }

        // A fresh copy of the task is fetched by id on a worker thread and delivered as GET_TASK,
        // where it replaces the field and fills the header. An IOException is only logged, which
        // leaves the intent's copy in place.
        final  int taskId = task.getId();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    TaskDao dao = TaskDao.getInstance(GetPayActivity.this);
                    final  Task resTask = dao.getById(taskId);

                    Message msg = new Message();
                    msg.obj = resTask;
                    msg.what = GET_TASK;
                    myHandler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        if(inputMoney > 0){
            et_task_money.setText("" + inputMoney);
        }
        // Records load at once with the intent's task id, in parallel with the task fetch.
        showPayRecord(task);

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.WEI_PAY_RESULT");
        // RECEIVER_NOT_EXPORTED means only broadcasts sent from within this app reach the
        // receiver.
        ContextCompat.registerReceiver(this, myReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Fetches paid records on a worker thread from three sources: getPayRecord for the task and
     * user, then getPayRecord2 with last arguments 1 and 3. A source that throws is logged and
     * left out, so a partial list can still arrive. The merged list goes to MyHandler as
     * SHOW_RECORD.
     */
    private void showPayRecord(final Task task) {
        new Thread(new Runnable() {
            // The message is obtained when the Runnable is built, on the calling thread, and sent
            // once at the end of run.
            Message msg = myHandler.obtainMessage();
            List<PayRecord> prs = null;

            @Override
            public void run() {
                prs = new ArrayList<>();
                int tId = task.getId();
                int uid = UserLocal.getInstance().getUser().getId();
                List<PayRecord> list1 = null, list2 = null, list3 = null;
                try {
                    list1 = GetPayDao.getInstance(GetPayActivity.this).getPayRecord(tId, uid);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    list2 = GetPayDao.getInstance(GetPayActivity.this).getPayRecord2(uid, tId, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    list3 = GetPayDao.getInstance(GetPayActivity.this).getPayRecord2(uid, tId, 3);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                mergePayRecord(list1);
                mergePayRecord(list2);
                mergePayRecord(list3);
                msg.what = SHOW_RECORD;
                msg.obj = prs;
                myHandler.sendMessage(msg);
            }

            // Appends one source and re-sorts the whole list newest first by comparing addTime
            // strings lexically. A null time counts as '' and so sorts last. A null or empty
            // source leaves prs unchanged.
            private void mergePayRecord(List<PayRecord> list1) {
                if (prs == null) {
                    prs = new ArrayList<>();
                }
                if (list1 == null || list1.size() == 0) {
                    return;
                }
                prs.addAll(list1);

                Collections.sort(prs, new Comparator<PayRecord>() {
                    @Override
                    public int compare(PayRecord o1, PayRecord o2) {
                        String time1 = o1.getAddTime() == null ? "" : o1.getAddTime();
                        String time2 = o2.getAddTime() == null ? "" : o2.getAddTime();
                        return time2.compareTo(time1);
                    }
                });
            }
        }).start();
    }

    @Override
    public void onKeyboardChanged(boolean isShow, int keyboardHeight) {
        // Acts only when the keyboard closes. Codes already drawn were requested for the earlier
        // amount, because getPayCode sends totalMoney to the server, so the user is reminded to
        // refresh them.
        if (!isShow) {
            int state = mViewPager.getCurrentItem();
            if (hasAli || hasWei || hasHuiFu) {
                showToast("修改金额后请刷新二维码！");
            }
        }
    }

    /**
     * Every button and image here goes to onClick, which dispatches by view id. The 聚合 page's
     * views share ids with the 支付宝 page, so their taps land in the same cases.
     */
    private void addListener() {
        //生成付款按钮
        btn_get_money_submit.setOnClickListener(this);
        iv_get_pay_p1_qrCode.setOnClickListener(this);
        iv_get_pay_p2_qrCode.setOnClickListener(this);
        huifu_qrCode.setOnClickListener(this);  // 监听支付配图点击事件

        getmoney_home_iv.setOnClickListener(this);

        //生成支付二维码按钮
        btn_get_pay_p1_qrCode.setOnClickListener(this);
        btn_get_pay_p2_qrCode.setOnClickListener(this);
        btn_get_pay_huifu_qrCode.setOnClickListener(this);  // 汇付天下

        //刷新二维码按钮
        iv_p1_qrCode_refresh.setOnClickListener(this);
        iv_p2_qrCode_refresh.setOnClickListener(this);
        huifu_qrCode_refresh.setOnClickListener(this);

        pay_sur_refresh.setOnClickListener(this);

        btn_get_pay_p1_scan.setOnClickListener(this);
        btn_get_pay_p2_scan.setOnClickListener(this);
        btn_get_pay_p2_self.setOnClickListener(this);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page switch restyles the tabs, shows the buttons for the new tab and
                // re-checks whether submit may be enabled there.
                setSubmitButtonState();
                refreshSubmitState();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        mTabLayout = findViewById(R.id.tab_layout);
        btn_get_money_submit = findViewById(R.id.btn_get_money_submit);
        btn_get_money_submit.setSelected(true);

        tv_task_name = findViewById(R.id.tv_task_name);
        tv_task_tel = findViewById(R.id.tv_task_tel);
        tv_task_addr = findViewById(R.id.tv_task_addr);
        tv_task_pro = findViewById(R.id.tv_task_pro);
        ll_hide = findViewById(R.id.ll_hide);
        tv_taskId = findViewById(R.id.tv_taskId);
        et_task_money = findViewById(R.id.et_task_money);
        // Every edit re-checks submit, so on the 余额 tab the button disables as soon as the amount
        // passes the balance.
        et_task_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState(s.toString());
            }
        });
        getmoney_home_iv = findViewById(R.id.getmoney_home_iv);
        // Keyboard show and hide events arrive at onKeyboardChanged.
        SoftKeyboardUtil.with(this).setListener(this);

        getpay_record_lv = findViewById(R.id.getpay_record_lv); // 收款记录
        // The adapter shares this records list. MyHandler refills it in place and calls
        // notifyDataSetChanged, so the list object itself must not be replaced.
        adapter = new PayRecordAdapter(this, records);
        getpay_record_lv.setAdapter(adapter);
    }

    private void refreshSubmitState() {
        refreshSubmitState(et_task_money.getText().toString());
    }

    /**
     * Empty text counts as 0.0, which passes the 余额 check whenever the balance is not negative.
     * Text that is not a number, such as '12a', disables submit on every tab.
     */
    private void refreshSubmitState(String amount) {
        if (TextUtils.isEmpty(amount)) {
            refreshSubmitState(0.0);
        } else {
            try {
                refreshSubmitState(Double.parseDouble(amount));
            } catch (NumberFormatException e) {
                btn_get_money_submit.setEnabled(false);
            }
        }
    }

    /** The typed amount, or null after telling the user when it is not a number. */
    private Double parseMoney(String money) {
        // Callers at the generate and self-pay paths stop on a null result, so the toast here is
        // the only message the user gets.
        try {
            return Double.parseDouble(money);
        } catch (NumberFormatException e) {
            Toast.makeText(GetPayActivity.this, "请输入正确的金额！", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /** A payment request failed on the network: the wait dialog closes, and submit is checked again where asked. */
    private void showSubmitFailure(final boolean checkSubmit) {
        // OkHttp failure callbacks run off the UI thread, so the dialog and toast go through
        // runOnUiThread. Balance record creation and enterprise pay pass true, which re-runs
        // refreshSubmitState and so re-enables the button disabled at submit; balancePayment
        // passes false.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                if (checkSubmit) {
                    refreshSubmitState();
                }
                showToast("网络异常，请稍后再试！");
            }
        });
    }

    /**
     * Enables submit by tab. Only 余额 compares the amount against now_sur: with a balance of 50.0,
     * an amount of 60 disables the button and 50 enables it. Every other tab enables it. If there
     * is no tab view at the current position, nothing changes.
     */
    private void refreshSubmitState(double amount) {
        int state = mViewPager.getCurrentItem();
        String indexInfo = "";
        TextView tab = (TextView) mTabLayout.getTabAt(state);
        if(tab == null) {
            return;
        }
        indexInfo = tab.getText().toString();
        if (TextUtils.equals("余额", indexInfo)) {
            boolean isEnable = (amount <= now_sur);
            btn_get_money_submit.setEnabled(isEnable);
        } else {
            btn_get_money_submit.setEnabled(true);
        }
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.vp_get_money);
        GetPayAdapter adapter = new GetPayAdapter(lists);

        v1 = LayoutInflater.from(this).inflate(R.layout.vp_get_pay_p1, null);
        v2 = LayoutInflater.from(this).inflate(R.layout.vp_get_pay_p2, null);
        v3 = LayoutInflater.from(this).inflate(R.layout.vp_get_pay_p3, null);
        v4 = LayoutInflater.from(this).inflate(R.layout.vp_get_pay_p4, null);
        v5 = LayoutInflater.from(this).inflate(R.layout.vp_get_pay_p5, null);
        // v6 reuses the p1 layout for the 聚合 page, so the lookups below find its views by the p1
        // ids.
        v6 = LayoutInflater.from(this).inflate(R.layout.vp_get_pay_p1, null);

        iv_get_pay_p1_qrCode =  v1.findViewById(R.id.iv_get_pay_p1);
        iv_get_pay_p2_qrCode = v2.findViewById(R.id.iv_get_pay_p2);
        huifu_qrCode =  v6.findViewById(R.id.iv_get_pay_p1);

        btn_get_pay_p1_qrCode = v1.findViewById(R.id.btn_get_pay_p1_qrCode);
        btn_get_pay_p2_qrCode = v2.findViewById(R.id.btn_get_pay_p2_qrCode);
        btn_get_pay_huifu_qrCode = v6.findViewById(R.id.btn_get_pay_p1_qrCode);

        btn_get_pay_p1_scan = v1.findViewById(R.id.btn_get_pay_p1_scan);
        btn_get_pay_p2_scan = v2.findViewById(R.id.btn_get_pay_p2_scan);
        btn_get_pay_p2_self = v2.findViewById(R.id.btn_get_pay_p2_self);

        iv_p1_qrCode_refresh = v1.findViewById(R.id.iv_p1_qrCode_refresh);
        iv_p2_qrCode_refresh = v2.findViewById(R.id.iv_p2_qrCode_refresh);
        huifu_qrCode_refresh = v6.findViewById(R.id.iv_p1_qrCode_refresh);     // 聚合支付刷新

        btn_pay_sur_tv = v4.findViewById(R.id.btn_pay_sur_tv);
        btn_pay_sur_text = v4.findViewById(R.id.btn_pay_sur_text);
        pay_sur_refresh = v4.findViewById(R.id.pay_sur_refresh);

        // Both code buttons follow showPayByCode; isUserQrPay2 then overrides the 聚合 button on its
        // own.
        if(showPayByCode) {
            btn_get_pay_p1_qrCode.setVisibility(View.VISIBLE);
            btn_get_pay_p2_qrCode.setVisibility(View.VISIBLE);
        } else {
            btn_get_pay_p1_qrCode.setVisibility(View.GONE);
            btn_get_pay_p2_qrCode.setVisibility(View.GONE);
        }

        // 汇付天下聚合
        if (isUserQrPay2) {
            btn_get_pay_huifu_qrCode.setVisibility(View.VISIBLE);
        }else{
            btn_get_pay_huifu_qrCode.setVisibility(View.GONE);
        }

        // The scan buttons start hidden, and every QR config path hides them again; no shown code
        // sets them visible.
        btn_get_pay_p1_scan.setVisibility(View.GONE);
        btn_get_pay_p2_scan.setVisibility(View.GONE);
        if(showPayByWxApp) {
            btn_get_pay_p2_self.setVisibility(View.VISIBLE);
        } else {
            btn_get_pay_p2_self.setVisibility(View.GONE);
        }

        // Pages must be in lists before setAdapter, and the tab layout binds after the adapter is
        // set, so tab count and order come from initPagerData.
        initPagerData();
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
    }

    // 按设置添加支付tab页及其选中颜色
    private void initPagerData() {
        // Page order here is the tab order and the pager position: 微信, 支付宝, 聚合, 现金, 余额, 企业付, each
        // only when its flag is on. For example, with 微信, 现金 and 余额 enabled, 现金 sits at position
        // 1.
        List<Integer> selectedColors = new ArrayList<>();
        if(isUserQrPay) {
            v2.setTag("微信");
            lists.add(v2);
            selectedColors.add(R.color.pay_selected_color_weixin);
        }
        if(isUserQrPayAli) {
            v1.setTag("支付宝");
            lists.add(v1);
            selectedColors.add(R.color.pay_selected_color_alipay);
        }
        // 汇付天下聚合支付
        if(isUserQrPay2) {
            v6.setTag("聚合");
            lists.add(v6);
            selectedColors.add(R.color.pay_selected_color_huifu);
        }

        //现金支付
        if(showPayByCash) {
            v3.setTag("现金");
            lists.add(v3);
            selectedColors.add(R.color.pay_selected_color_cash);
        }
        //余额支付
        if(showPayByBalance) {
            v4.setTag("余额");
            lists.add(v4);
            selectedColors.add(R.color.pay_selected_color_balance);
        }
        //企业支付
        if(showPayByPrises) {
            v5.setTag("企业付");
            lists.add(v5);
            selectedColors.add(R.color.pay_selected_color_enterprise);
        }

        Resources res = getResources();
        // selectedColors grows in step with lists, so indicator color i belongs to tab i.
        int[] colors = new int[selectedColors.size()];
        for(int i = 0; i < colors.length; i++) {
            colors[i] = res.getColor(selectedColors.get(i));
        }
        mTabLayout.setSelectedIndicatorColors(colors);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home://点击返回图标事件
                // The up arrow, the back key and the home icon in onClick all finish and ask
                // ModelFinish to refresh the task list.
                finish();
                ModelFinish.getInstance().refreshTask();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            ModelFinish.getInstance().refreshTask();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 按当前tab获取收款二维码
    private void onClickGetPayCode(int viewId){
        // Shared by the generate taps and the refresh taps. The pay type comes from the selected
        // tab's text: 微信 2, 支付宝 1, 聚合 3. An empty or non-numeric amount stops with a toast before
        // any request is sent.
        int currentItem = mViewPager.getCurrentItem();
        View tab = mTabLayout.getTabAt(currentItem);
        CharSequence tabText = "";
        // A tab that is not a TextView leaves tabText empty, which keeps the default type 2.
        if(tab instanceof TextView) {
            tabText = ((TextView) tab).getText();
        }
        int payType = 2;    // 默认微信支付
        if(tabText.equals("微信")){
            payType = 2;
        }else if(tabText.equals("支付宝")){
            payType = 1;
        }else if(tabText.equals("聚合")) {
            payType = 3;
        }

        String payWay = String.valueOf(payType);
        String money = et_task_money.getText().toString();

        if ("".equals(money)) {
            Toast.makeText(GetPayActivity.this, "请输入金额！", Toast.LENGTH_SHORT).show();
            return;
        }

        Double dMoney = parseMoney(money);
        if (dMoney == null) {
            return;
        }
        // The product text that showHide built from the task goes along with the parsed amount.
        getPayCode(payWay,tv_task_pro.getText().toString(), dMoney, task);
    }

    @Override
    public void onClick(View v) {
        double amount;
        String money;
        int state = 0;
        switch (v.getId()) {
            case R.id.getmoney_home_iv:
                finish();
                ModelFinish.getInstance().refreshTask();
                break;
            case R.id.btn_get_money_submit:
                // The button is disabled before the request and re-enabled by the outcome
                // handlers.
                if (et_task_money.getText() == null || et_task_money.getText().toString().length() == 0) {
                    Toast.makeText(GetPayActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!btn_get_money_submit.isEnabled()) {    // 存在禁止提交的情况
                    return;
                }
                if (waitDialog != null) {
                    waitDialog.show();
                }
                // With the button disabled, a second tap during the network call stops at the
                // isEnabled check above.
                btn_get_money_submit.setEnabled(false);
                money = et_task_money.getText().toString();
                state = mViewPager.getCurrentItem();

                TextView tab = (TextView) mTabLayout.getTabAt(state);
                String indexStr = tab.getText().toString();
                switch (indexStr) {
                    case "现金":
                        int taskId = task.getId();

                        // MyTask gets position + 1 as page; for example, 现金 at position 2 sends 3.
                        // The number depends on which tabs are enabled.
                        new MyTask(this, money, state + 1, taskId).execute();
                        break;
                    case "余额":
                        // A non-numeric amount never reaches this point, because
                        // refreshSubmitState disabled the button for it. The balance is compared
                        // again here, and a shortfall restores both the button and the dialog.
                        amount = Double.parseDouble(money);
                        if (now_sur < amount) {
                            Toast.makeText(GetPayActivity.this, "余额不足", Toast.LENGTH_SHORT).show();
                            if (waitDialog != null) {
                                waitDialog.dismiss();
                            }
                            btn_get_money_submit.setEnabled(true);
                        } else {
                            addSurPayRecord();
                        }

                        break;
                    case "企业付":      // 企业支付
                        // The amount text goes to the server unparsed, and the server's reply
                        // decides success.
                        enterprisesPay(task.getId(),money);
                        break;
                }
                break;
            case R.id.iv_get_pay_p1:
                // The 聚合 image shares this id, so its taps come here too. The zoom opens only when
                // hasAli is set, the pager is at position 0 and alipayUrl is not empty.
                if (!hasAli) {
                    return;
                }
                state = mViewPager.getCurrentItem();
                String picUrl = null;
                if (state == 0) {
                    if (alipayUrl != null && alipayUrl.length() > 0) {
                        picUrl = alipayUrl;
                    }
                }

                if (picUrl != null && picUrl.length() > 0) {
                    Intent intent = new Intent(GetPayActivity.this, ScalePicActivity.class);
                    intent.putExtra("picCodeUrl", picUrl);
                    intent.putExtra("fromGetPay", true);
                    startActivity(intent);
                }
                break;
            case R.id.iv_get_pay_p2:
                if (!hasWei) {
                    return;
                }

                state = mViewPager.getCurrentItem();
                picUrl = null;
                // The zoom opens only when the pager shows the 微信 page. Page positions depend on
                // which tabs initPagerData added.
                if (state == lists.indexOf(v2)) {
                    if (weiUrl != null && weiUrl.length() > 0) {
                        picUrl = weiUrl;
                    }
                }

                if (picUrl != null && picUrl.length() > 0) {
                    Intent intent = new Intent(GetPayActivity.this, ScalePicActivity.class);
                    intent.putExtra("picCodeUrl", picUrl);
                    intent.putExtra("fromGetPay", true);
                    startActivity(intent);
                }
                break;
            case R.id.btn_get_pay_p1_qrCode:        // 生成支付宝/聚合二维码
                // The 聚合 generate button shares this id; onClickGetPayCode tells the two apart by
                // the tab text.
                onClickGetPayCode(v.getId());
                break;
            case R.id.btn_get_pay_p2_qrCode:        // 生成微信二维码
                onClickGetPayCode(v.getId());
                break;
            case R.id.btn_get_pay_p1_scan:          // 扫码支付宝
                ScanPayCode();
                break;
            case R.id.btn_get_pay_p2_scan:          // 扫码微信
                ScanPayCode();
                break;
            case R.id.btn_get_pay_p2_self:          // 自助支付
                money = et_task_money.getText().toString();
                if ("".equals(money)) {
                    Toast.makeText(GetPayActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
                } else {
                    // Self pay needs a number of at least 0.01, so 0.005 is refused with a toast
                    // before PayBySelf starts the WeChat path.
                    Double selfMoney = parseMoney(money);
                    if (selfMoney == null) {
                        return;
                    }
                    if (selfMoney < 0.01) {
                        Toast.makeText(GetPayActivity.this, "输入金额不能低于1分", Toast.LENGTH_SHORT).show();
                    } else {
                        PayBySelf();
                    }
                }
                break;
            case R.id.tv_get_money_find:
            case R.id.tv_taskId: //跳转
                // hasFind stays true until onActivityResult, so repeated taps open one picker.
                if(!hasFind){
                    startDetail();
                }
                break;

            // 二维码刷新
            case R.id.iv_p1_qrCode_refresh:
                // The 聚合 refresh icon shares this id and lands here as well. All three refresh
                // paths request a new code for the current tab.
                onClickGetPayCode(v.getId());
                break;
            case R.id.iv_p2_qrCode_refresh:
                onClickGetPayCode(v.getId());
                break;

            // 余额刷新功能
            case R.id.pay_sur_refresh:
                if (waitDialog != null) {
                    // The GET_USERINFO case in MyHandler dismisses this dialog when the lookup
                    // returns.
                    waitDialog.show();
                }
                refreshSurView();
                break;
        }
    }

    // 切换支付tab后的按钮状态
    private void setSubmitButtonState() {
        int state = mViewPager.getCurrentItem();
        // The tabs are expected inside the layout's first child, which is checked to be a
        // LinearLayout. Every TextView in it is reset to the normal color before the current tab
        // is colored.
        View tabStrip = mTabLayout.getChildAt(0);
        Resources res = getResources();
        // 恢复所有tab字体颜色
        if (tabStrip instanceof LinearLayout) {
            LinearLayout parent = (LinearLayout) tabStrip;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View childView = parent.getChildAt(i);
                if (childView instanceof TextView) {
                    ((TextView) childView).setTextColor(res.getColor(R.color.tab_color_normal));
                }
            }
        }
        // 设置选中
        String tabName = "";
        View tabView = mTabLayout.getTabAt(state);
        if(tabView instanceof TextView) {
            ((TextView) tabView).setTextColor(res.getColor(R.color.tab_color_selected));
            tabName = ((TextView) tabView).getText().toString();
        }
        // QR tabs hide the submit button, and each refresh icon shows only when its code exists.
        if (TextUtils.equals("微信", tabName)
                || TextUtils.equals("支付宝", tabName)
                || TextUtils.equals("聚合", tabName)) {
            btn_get_money_submit.setVisibility(View.GONE);
            if (hasWei) {
                iv_p2_qrCode_refresh.setVisibility(View.VISIBLE);
            } else {
                iv_p2_qrCode_refresh.setVisibility(View.GONE);
            }
            if (hasAli) {
                iv_p1_qrCode_refresh.setVisibility(View.VISIBLE);
            } else {
                iv_p1_qrCode_refresh.setVisibility(View.GONE);
            }
            if (hasHuiFu) {
                huifu_qrCode_refresh.setVisibility(View.VISIBLE);
            } else {
                huifu_qrCode_refresh.setVisibility(View.GONE);
            }
        }else{
            btn_get_money_submit.setVisibility(View.VISIBLE);
        }

        // 当前为余额支付时，显示余额
        if(TextUtils.equals("余额", tabName)) {
            // The reply arrives as GET_USERINFO, which updates now_sur and re-checks submit.
            refreshSurView();
        }
    }

    private void showTasklist() {
        // Called only after a successful cash submit when isPre is false; it passes
        // pages=task_list to MainActivity.
        Intent intent = new Intent(GetPayActivity.this, MainActivity.class);
        intent.putExtra("pages", "task_list");
        startActivity(intent);
    }

    private void PayBySelf() {
        // appid and partnerid load first. The API object is made once with that appid and reused
        // on later taps.
        getConfigData();
        //参数的注册
        if(api == null) {
            api = WXAPIFactory.createWXAPI(this, appid);
        }
        //判断手机是否安装了微信
        if (!api.isWXAppInstalled()) {
            Toast.makeText(GetPayActivity.this, "没有安装微信", Toast.LENGTH_LONG).show();
        } else if (!api.isWXAppSupportAPI()) {
            Toast.makeText(GetPayActivity.this, "当前微信版本不支持微信支付功能！", Toast.LENGTH_SHORT).show();
        } else {
            // The prepay URL puts the user's host number between URL1 and URL2 and adds the task
            // id. The amount and user id go to payByServer separately.
            String url = HttpRequestURL.URL1
                    + UserLocal.getInstance().getUser().getHostNum()
                    + HttpRequestURL.URL2
                    + "/Payment/Pay.ashx?action=wxprepayment" +
                    "&taskId=" + task.getId();
            final String tempurl = url;
            final String money = et_task_money.getText().toString();
            final int userid = UserLocal.getInstance().getUser().getId();
            // The network call runs on a worker thread. Its WeiReturn, or null, goes to MyHandler
            // as GET_ORDER and from there to sendReq.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message msg = myHandler.obtainMessage();
                    WeiReturn wr = MoneyDao.getInstance() .payByServer(tempurl,userid,money,GetPayActivity.this);
                    msg.what = GET_ORDER;
                    msg.obj = wr;
                    myHandler.sendMessage(msg);
                }
            }).start();
        }
    }

    private void sendReq(WeiReturn wr) {
        // null means the prepay call returned nothing usable.
        if(wr == null) {
            Toast.makeText(GetPayActivity.this, "请求订单异常!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the status 'ok' builds a request; any other status shows the server's msg.
        if(wr.getStatus().equals("ok")) {
            Data data = wr.getData();
            String prepayid = data.getPrepayid();
            String noncestr = data.getNoncestr();
            String timestamp = data.getTimestamp();
            String sign = data.getSign();

            //正式的签名参数
            PayReq req = new PayReq();
            req.appId = appid;
            req.partnerId = partnerid;
            req.prepayId = prepayid;
            // 'Sign=WXPay' is the fixed package value for a WeChat SDK app-pay request.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = noncestr;
            req.timeStamp = timestamp;

            List<KeyValuePair> kvps = new LinkedList<KeyValuePair>();
            kvps.add(new KeyValuePair("appid", req.appId));
            kvps.add(new KeyValuePair("noncestr", req.nonceStr));
            kvps.add(new KeyValuePair("package", req.packageValue));
            kvps.add(new KeyValuePair("partnerid", req.partnerId));
            kvps.add(new KeyValuePair("prepayid", req.prepayId));
            kvps.add(new KeyValuePair("timestamp", req.timeStamp));
            req.sign = sign;    // 使用服务端返回的签名
            // registerApp and sendReq run in doInBackground, with the wait dialog shown before and
            // dismissed after.
            new AsyncTask<PayReq, Void, Void>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    if(waitDialog != null) {
                        waitDialog.show();
                    }
                }

                @Override
                protected Void doInBackground(PayReq... pay) {
                    api.registerApp(appid);
                    api.sendReq(pay[0]);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    if(waitDialog != null) {
                        waitDialog.dismiss();
                    }
                }
            }.execute(req);
        } else {
            Toast.makeText(GetPayActivity.this, "调用微信支付失败，原因是：" + wr.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    private void getConfigData() {
        // Reads APP_ID, PARTNER_ID and APP_KEY from a properties file on the class path, found
        // through OrderInfo's class loader. If the resource is missing, the stream is null, load
        // throws and is caught, and the three fields end up null.
        Properties properties = new Properties();
        // ClassLoader 为当前类
        InputStream inputStream0 = OrderInfo.class.getClassLoader()
                .getResourceAsStream("Config" + 4 + ".properties");
        try {
            // 加载
            properties.load(inputStream0);
            Log.v("Properties", "加载配置文件成功");
        } catch (Exception e) {
            Log.v("Properties", "加载配置文件失败");
            e.printStackTrace();
        }

        // 获取相应的key值
        appid = properties.getProperty("APP_ID");
        partnerid = properties.getProperty("PARTNER_ID");
        appkey = properties.getProperty("APP_KEY");

        //用完要内存清理关闭无用流
        if (inputStream0 != null) {
            try {
                inputStream0.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //二维码支付
    private void ScanPayCode() {
        final String money = et_task_money.getText().toString();
        if ("".equals(money)) {
            Toast.makeText(GetPayActivity.this, "请输入金额！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Amounts below 0.01 are refused; for example, 0.009 stops here.
        if (Double.parseDouble(money) < 0.01) {
            Toast.makeText(GetPayActivity.this, "输入金额不能低于1分！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The scanner opens only when camera and both storage permissions are held. Otherwise they
        // are requested, and onPermissionsGranted opens the scanner.
        if (checkPermission(Manifest.permission.CAMERA)
                && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            Intent intent = new Intent(GetPayActivity.this, MipcaActivity.class);
            startActivityForResult(intent, START_CODE);
        } else {
            requestPermission(CODE_PERMISSION, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == CODE_PERMISSION) {
            // Permissions can be granted in part, so all three are checked again before the
            // scanner opens.
            if (checkPermission(Manifest.permission.CAMERA)
                    && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Intent intent = new Intent(GetPayActivity.this, MipcaActivity.class);
                startActivityForResult(intent, START_CODE);
            }
        }
    }

    private void startDetail() {
        hasFind = true;
        Intent intent = new Intent(GetPayActivity.this, TaskActivity.class);
        intent.putExtra("StateType", "-1"); //全部任务
        intent.putExtra("from", "getpay");
        intent.putExtra("selectTask", true); // TaskActivity's list loads and returns a tapped task only in picking mode
        // onActivityResult matches request code 300 to take the picked task.
        startActivityForResult(intent, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, but hasFind is cleared on every return, cancels included.
        if (resultCode == RESULT_OK) {
            if(requestCode == 300) {    // 任务切换回调
                // The picked task replaces the field and the header; the amount and the record
                // list keep their earlier values.
                task = (Task) data.getSerializableExtra("task");
                showHide(task);
            } else if (requestCode == START_CODE) { // 扫码支付回调
                Bundle bundle = data.getExtras();
                // The scanner's code comes in the extra 'result', or '' when that extra is absent.
                final String code = bundle.getString("result", "");
                paywaitDialog.show();
                // 发送支付请求
                Handler han = new Handler();
                // The payment starts after a 1 s delay with paywaitDialog shown, on a new thread
                // because PayByCode makes a blocking request.
                han.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                PayByCode(code);
                            }
                        }).start();
                    }
                }, 1000);
            }
        }
        hasFind = false;
    }

    private void PayByCode(String code) {
        // Runs on a worker thread. The pay type follows the same tab mapping as onClickGetPayCode,
        // and the scanned code is sent with the typed amount text. An IOException leaves ver null,
        // which only closes the dialog and shows no toast. A ret of '1' means collected and
        // reloads the records.
        int state = mViewPager.getCurrentItem();

        View tab = mTabLayout.getTabAt(state);

        CharSequence tabText = "";
        if(tab instanceof TextView) {
            tabText = ((TextView) tab).getText();
        }
        int payType = 2;
        if(tabText.equals("微信")){
            payType = 2;
        }else if(tabText.equals("支付宝")){
            payType = 1;
        }else if(tabText.equals("聚合")){
            payType = 3;
        }
        String payWay = String.valueOf(payType);
        String money = et_task_money.getText().toString();
        try {
            ver = GetPayDao.getInstance(this).PayByCode(payWay, task.getId(), UserLocal.getInstance().getUser().getId(), money, code);
        } catch (IOException e) {
            e.printStackTrace();
            ver = null;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                paywaitDialog.dismiss();
                if (ver != null) {
                    if (ver.getRet().equals("1")) {
                        Toast.makeText(GetPayActivity.this, "收款成功", Toast.LENGTH_SHORT).show();
                        setSubmitButtonState();  // 收款成功后刷新按钮状态
                        showPayRecord(task);
                    } else {
                        Toast.makeText(GetPayActivity.this, "收款失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    public void showHide(Task task) {
        // A null task hides the whole detail block.
        if (task != null) {
            ll_hide.setVisibility(View.VISIBLE);
            String taskId = task.getSwiftNumber();
            // The serial number is preferred; without one, the numeric id is shown.
            if (taskId == null || taskId.equals("")) {
                tv_taskId.setText(String.valueOf(task.getId()));
            } else {
                tv_taskId.setText(taskId);
            }
            tv_task_name.setText(task.getBuyerName());
            // Falls back to the second phone when the first is null or empty.
            if (task.getBuyerPhone() != null && task.getBuyerPhone().length() > 0) {
                tv_task_tel.setText(task.getBuyerPhone());
            } else {
                tv_task_tel.setText(task.getBuyerPhone2());
            }
            tv_task_addr.setText(task.getBuyerAddress());
            // Brand, classify and model are joined with no separator; onClickGetPayCode sends this
            // text as the product.
            tv_task_pro.setText(task.getProductBrand() + task.getProductClassify() + task.getProductModel());
        } else {
            ll_hide.setVisibility(View.GONE);
        }
    }

    private void getPayCode(final String type, final String product, final Double totalMoney, final Task task) {
        if (waitDialog != null) {
            waitDialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The code is fetched on a worker thread into the shared payCode field. An
                // IOException is only logged, and payConfig then receives whatever payCode
                // currently holds.
                try {
                    GetPayDao dao = GetPayDao.getInstance(GetPayActivity.this);
                    payCode = dao.getPayCode(type,totalMoney, task.getId(), UserLocal.getInstance().getUser().getId());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (waitDialog != null) {
                            waitDialog.dismiss();
                        }
                        // payConfig changes views, so it runs here on the UI thread.
                        payConfig(payCode, type);

                        // Any earlier poll is cancelled and its count reset before a new Timer
                        // starts, so one poll runs at a time. The new timer starts even when no
                        // code was made, and each tick then does nothing while all three flags are
                        // false.
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                            timerCount = 0;
                        }
                        if (timetask != null) {
                            timetask.cancel();
                            timetask = null;
                        }
                        if (timer == null) {
                            timer = new Timer();
                        }
                        if (timetask == null) {
                            timetask = new TimerTask() {
                                // The tick's result is kept on the task so that the UI-thread
                                // block below can read it after run returns.
                                VerificationModel ver = null;

                                @Override
                                public void run() {
                                    // Every flag that is set gets polled in the order 微信, 支付宝, 聚合.
                                    // Once a poll reports success, the later ones in the tick are
                                    // skipped, so that result is the one checked on the UI thread.
                                    if (hasWei || hasAli || hasHuiFu) {
                                        try {
                                            AppUser user = UserLocal.getInstance().getUser();
                                            ver = null;
                                            if (hasWei) {   // 微信
                                                ver = GetPayDao.getInstance(GetPayActivity.this).getPayResult(user.getId(), task.getId(), WeiRecordId);
                                            }
                                            if (hasAli && (ver == null || !"1".equals(ver.getRet()))) {   // 支付宝
                                                ver = GetPayDao.getInstance(GetPayActivity.this).getPayResult(user.getId(), task.getId(), AliRecordId);
                                            }
                                            // 汇付天下聚合
                                            if (hasHuiFu && (ver == null || !"1".equals(ver.getRet()))) {
                                                ver = GetPayDao.getInstance(GetPayActivity.this).getPayResult(user.getId(), task.getId(), HuiFuRecordId);
                                            }
                                            // The count rises only on ticks whose requests did not
                                            // throw, so failed ticks do not advance the timeout.
                                            timerCount++;
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            ver = null;
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Any reply other than ret "1", including no reply,
                                                // goes to the timeout check.
                                                if (ver != null && ver.getRet().equals("1")) {
                                                        ModelFinish.getInstance().refreshTask();
                                                        showAlertDialog(ver.getMsg());
                                                        if (timer != null) {
                                                            timer.cancel();
                                                            timer = null;
                                                            timerCount = 0;
                                                        }
                                                        if (timetask != null) {
                                                            timetask.cancel();
                                                            timetask = null;
                                                        }
                                                } else {
                                                    // 支付超时, 注意 timerCount >= 36 （3分钟）
                                                    if(timerCount >= 36) {
                                                        showTimeoutAlertDialog();
                                                        if (timer != null) {
                                                            timer.cancel();
                                                            timer = null;
                                                            timerCount = 0;
                                                        }
                                                        if (timetask != null) {
                                                            timetask.cancel();
                                                            timetask = null;
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            };
                            if (timer != null) {
                                // The first tick comes after 5 s and then one every 5 s, on the
                                // Timer's own thread.
                                timer.schedule(timetask, 5000, 5000);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    // 支付超时提醒
    private void showTimeoutAlertDialog() {
        // The dialog is posted 300 ms later through a Handler made on the calling thread. The
        // caller is already on the UI thread, so the inner runOnUiThread runs the block at once.
        // Only the OK button closes it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder dailog = new AlertDialog.Builder(GetPayActivity.this);
                        dailog.setTitle("提示");
                        dailog.setMessage("支付超时，请重新支付！");
                        dailog.setCancelable(false);
                        dailog.setPositiveButton("确定", null);
                        dailog.create().show();
                    }
                });
            }
        }, 300);
    }

    public void showAlertDialog(final String string){
        // Uses the same 300 ms deferral as the timeout dialog. The server's msg is shown as the
        // amount received in yuan, and confirming closes the activity. Errors from show() are
        // caught and logged.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder dailog = new AlertDialog.Builder(GetPayActivity.this);
                        dailog.setTitle("到账提示");
                        dailog.setMessage("已到账"+string+"元");
                        dailog.setCancelable(false);
                        dailog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                GetPayActivity.this.finish();
                            }
                        });
                        try {
                            dailog.create().show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, 300);
    }

    private void payConfig(TaskPayCode payCode, String payWay) {
        // Dispatches by the pay type string: '1' 支付宝, '2' 微信, '3' 聚合. Any other value changes
        // nothing.
        if ("1".equals(payWay)) {
            aliPayConfig(payCode);
        } else if ("2".equals(payWay)) {
            weiPayConfig(payCode);
        }else if("3".equals(payWay)){
            huifuPayConfig(payCode);
        }
    }

    private void weiPayConfig(TaskPayCode payCode) {
        // null means the fetch produced nothing. The page goes back to its generate button, and
        // hasWei is cleared so the poll skips 微信.
        if (payCode == null) {
            hasWei = false;
            createQRImage(2, "");
            weiUrl = null;
            btn_get_pay_p2_qrCode.setVisibility(View.VISIBLE);
            iv_get_pay_p2_qrCode.setVisibility(View.GONE);
            btn_get_pay_p2_scan.setVisibility(View.GONE);
            if(showPayByWxApp) {
                btn_get_pay_p2_self.setVisibility(View.VISIBLE);
            } else {
                btn_get_pay_p2_self.setVisibility(View.GONE);
            }
            showToast("获取收款二维码异常，请稍候重试");
        } else {
            String picCodeUrl = payCode.getPath();
            // A ret of 0 is a refusal from the server; its msg is shown and the page is reset in
            // the same way.
            if (payCode.getRet() == 0) {
                btn_get_pay_p2_qrCode.setVisibility(View.VISIBLE);
                iv_get_pay_p2_qrCode.setVisibility(View.GONE);
                btn_get_pay_p2_scan.setVisibility(View.GONE);
                if(showPayByWxApp) {
                    btn_get_pay_p2_self.setVisibility(View.VISIBLE);
                } else {
                    btn_get_pay_p2_self.setVisibility(View.GONE);
                }

                hasWei = false;
                weiUrl = "";
                // createQRImage returns at once for '', so the old bitmap stays; the image view is
                // hidden instead.
                createQRImage(2, "");
                showToast(payCode.getMsg());
            } else {
                // Any other ret counts as success. msg holds the record id the poll uses, and path
                // holds the text encoded into the QR image.
                btn_get_pay_p2_qrCode.setVisibility(View.GONE);
                iv_get_pay_p2_qrCode.setVisibility(View.VISIBLE);
                iv_p2_qrCode_refresh.setVisibility(View.VISIBLE);
                btn_get_pay_p2_scan.setVisibility(View.GONE);
                btn_get_pay_p2_self.setVisibility(View.GONE);

                hasWei = true;
                WeiRecordId = payCode.getMsg();
                weiUrl = picCodeUrl;
                // 生成二维码
                createQRImage(2, picCodeUrl);
                this.payCode = null;
            }
        }
    }

    private void aliPayConfig(TaskPayCode payCode) {
        // Has the same three outcomes as weiPayConfig for the 支付宝 page, without the self-pay
        // button.
        if (payCode == null) {
            hasAli = false;
            createQRImage(1, "");
            alipayUrl = null;
            btn_get_pay_p1_qrCode.setVisibility(View.VISIBLE);
            iv_get_pay_p1_qrCode.setVisibility(View.GONE);
            btn_get_pay_p1_scan.setVisibility(View.GONE);
            showToast("获取收款二维码异常，请稍候重试");
        } else {
            String picCodeUrl = payCode.getPath();
            if (payCode.getRet() == 0) {
                btn_get_pay_p1_qrCode.setVisibility(View.VISIBLE);
                iv_get_pay_p1_qrCode.setVisibility(View.GONE);
                btn_get_pay_p1_scan.setVisibility(View.GONE);

                hasAli = false;
                alipayUrl = "";
                createQRImage(1, "");
                showToast(payCode.getMsg());
            } else {
                btn_get_pay_p1_qrCode.setVisibility(View.GONE);
                iv_get_pay_p1_qrCode.setVisibility(View.VISIBLE);
                iv_p1_qrCode_refresh.setVisibility(View.VISIBLE);
                btn_get_pay_p1_scan.setVisibility(View.GONE);

                hasAli = true;
                alipayUrl = picCodeUrl;
                AliRecordId = payCode.getMsg();
                // 生成二维码
                createQRImage(1, picCodeUrl);
                this.payCode = null;
            }
        }
    }

    // 汇付天下 聚合支付
    private void huifuPayConfig(TaskPayCode payCode) {

        // hasHuiFu is cleared first, so the poll stops checking 聚合 unless this reply succeeds.
        // Here success means ret exactly 1. Any other ret, 0 included, leaves the page's views
        // unchanged and shows no message.
        hasHuiFu = false;
        if (payCode == null) {
            showToast("获取收款二维码异常，请稍候重试");
        } else {
            String picCodeUrl = payCode.getPath();
            if (payCode.getRet() == 1) {
                btn_get_pay_huifu_qrCode.setVisibility(View.GONE);
                huifu_qrCode.setVisibility(View.VISIBLE);
                huifu_qrCode_refresh.setVisibility(View.VISIBLE);
                hasHuiFu = true;
                HuiFuRecordId = payCode.getMsg();
                huifuUrl = picCodeUrl;
                // 生成二维码
                createQRImage(3, picCodeUrl);
                this.payCode = null;
            }
        }
    }

    /*
     * 此函数是根据url生成二维码
     * */
    public void createQRImage(int type, String url) {
        try {
            //判断URL合法性
            if(url == null || "".equals(url) || url.length() < 1) {
                return;
            }
            // 编码参数
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // The UTF-8 hint makes any non-ASCII text in the URL encode as UTF-8 bytes.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            //图像数据转换,使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst);
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Pixels are stored row by row at index y * width + x; the cell at x 5, y
                        // 2 goes to 2 * 300 + 5 = 605. Set cells become opaque black and the rest
                        // opaque white.
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }

            //生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);

            //显示到一个ImageView上面
            if (type == 2) {    // 微信
                iv_get_pay_p2_qrCode.setImageBitmap(bitmap);
            } else if (type == 1) { // 支付宝
                iv_get_pay_p1_qrCode.setImageBitmap(bitmap);
            }else if(type == 3) {  // 汇付天下
                huifu_qrCode.setImageBitmap(bitmap);
            }
        } catch (WriterException e) {
            // An encoding failure is only logged, and the image keeps its earlier bitmap.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hasWei = false;
        hasAli = false;
        // Cancelling the timer stops all later ticks from reaching the activity once it is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerCount = 0;
        }
        if (timetask != null) {
            timetask.cancel();
            timetask = null;
        }
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        weiReturn = null;
        api = null;
        // Matches the registration made in initData.
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
    }

    // 刷新账户余额
    private void refreshSurView() {
        // Looks up the user's account on a worker thread. The UserDetail, or null on IOException,
        // goes to MyHandler as GET_USERINFO.
        new Thread(new Runnable() {
            Message msg = myHandler.obtainMessage();
            UserDetail info = null;

            @Override
            public void run() {
                try {
                    UserDao dao = UserDao.getInstance(GetPayActivity.this);
                    info = dao.GetUserByuserId(UserLocal.getInstance().getUser().getId());
                } catch (IOException e) {
                    e.printStackTrace();
                    info = null;
                }
                msg.what = GET_USERINFO;
                msg.obj = info;
                myHandler.sendMessage(msg);
            }
        }).start();
    }

    // 创建余额支付记录
    private void addSurPayRecord() {
        // First of two balance steps: this creates a payment record, and payMoneyBySur then pays
        // it using the returned id.
        if(et_task_money.getText().toString().equals("")){
            showToast("请填写金额");
            btn_get_money_submit.setEnabled(false);
            if (waitDialog != null) {
                waitDialog.dismiss();
            }
            return;
        }

        String sur_url =  HttpRequestURL.URL1
                + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Payment/Pay.ashx?action=balanceRecordAdd";

        AddPayRecord addPayRecord = new AddPayRecord();
        addPayRecord.setUid(UserLocal.getInstance().getUser().getId());
        addPayRecord.setTaskid(task.getId());
        addPayRecord.setMoney(et_task_money.getText().toString());
        // OkHttp runs these callbacks on its own thread, so UI work inside them goes through
        // runOnUiThread.
        HttpUtil.sendSurPayPost(sur_url,addPayRecord, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("GetPayActivity", "onFailure: 提交失败");
                showSubmitFailure(true);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseText = response.body().string();
                if (TextUtils.isEmpty(responseText)) {
                    return;
                }
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    // A ret of 1 means the record was created, and msg is then the record id kept
                    // in pay_sur_id for the second step. A body that is not JSON with both keys is
                    // only logged.
                    final int ret = jsonObject.getInt("ret");
                    final String msg = jsonObject.getString("msg");
                    pay_sur_id = msg;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if( ret == 1){
                                payMoneyBySur();
                            } else {
                                Toast.makeText(GetPayActivity.this, "创建余额支付订单失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 保存支付余额记录成功后，将记录id传递给后台支付
    private void payMoneyBySur(){
        // Without a record id from addSurPayRecord there is nothing to pay.
        if(TextUtils.isEmpty(pay_sur_id)){
            return;
        }
        String sur_url =  HttpRequestURL.URL1
                + UserLocal.getInstance().getUser().getHostNum()
                + HttpRequestURL.URL2 + "Payment/Pay.ashx?action=balancePayment";

        AddPayRecord addPayRecord = new AddPayRecord();
        addPayRecord.setUid(UserLocal.getInstance().getUser().getId());
        addPayRecord.setTaskid(task.getId());
        addPayRecord.setMoney(et_task_money.getText().toString());
        // The record id goes as pOonlineId, together with the same user, task and amount as the
        // first step.
        addPayRecord.setpOonlineId(pay_sur_id);
        HttpUtil.sendPaySurPost(sur_url, addPayRecord, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("GetPayActivity", "onFailure: 提交失败");
                showSubmitFailure(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseText = response.body().string();
                if (TextUtils.isEmpty(responseText)) {
                    return;
                }
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    final int ret = jsonObject.getInt("ret");
                    final String msg = jsonObject.getString("msg");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With ret 1, msg is shown as the amount paid and the page closes;
                            // otherwise msg is shown as the reason.
                            if (ret == 1) {
                                Toast.makeText(GetPayActivity.this, "支付成功，支付金额" + msg +"元", Toast.LENGTH_SHORT).show();
                                GetPayActivity.this.finish();
                            } else {
                                Toast.makeText(GetPayActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 企业支付
    public void enterprisesPay(int taskId,String money){
        AppUser user = UserLocal.getInstance().getUser();
        String path = HttpRequestURL.URL1
                + user.getHostNum()
                + HttpRequestURL.URL2
                + "Task.ashx?action=enterprisesPay";
        // The form carries uid, taskid and money, with money exactly as typed.
        FormBody body = new FormBody.Builder()
                .add("uid",String.valueOf(user.getId()))
                .add("taskid",String.valueOf(taskId))
                .add("money",money)
                .build();
        HttpUtil.sendPostByOkhttp(path, body, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("GetPayActivity", "onFailure: 企业支付提交失败");
                showSubmitFailure(true);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog closes before the body is read.
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                String responseText = response.body().string();
                if (TextUtils.isEmpty(responseText)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    final int ret = jsonObject.getInt("ret");
                    final String msg = jsonObject.getString("msg");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The server's msg is shown whatever the outcome; only ret 1 closes
                            // the page.
                            showToast(msg);
                            if (ret == 1) {
                                finish();
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static class MyTask extends AsyncTask<Void, Void, RetFlag> {
        /**
         * Held weakly so the running task does not keep a closed activity alive; onPostExecute
         * returns early once it has been collected.
         */
        WeakReference<Activity> wact;

        String money;
        int page;
        int taskId;

        private MyTask(GetPayActivity act, String money, int page, int taskId) {
            wact = new WeakReference<Activity>(act);

            this.money = money;
            this.page = page;
            this.taskId = taskId;
        }

        @Override
        protected RetFlag doInBackground(Void... params) {
            GetPayDao dao = GetPayDao.getInstance(wact.get());

            // Runs off the UI thread; onPostExecute treats a null result as a network error.
            return dao.getPayResult(taskId, money, page);
        }

        @Override
        protected void onPostExecute(RetFlag retFlag) {
            GetPayActivity act = (GetPayActivity) wact.get();
            if (act == null) {
                return;
            }
            if (act.waitDialog != null) {
                act.waitDialog.dismiss();
            }
            if (retFlag == null) {
                Toast.makeText(act, "网络异常，请稍后再试！", Toast.LENGTH_LONG).show();
                return;
            }
            // On ret 1 the caller receives RESULT_OK with the amount text and the pager position,
            // the task list is refreshed and the page closes. When isPre is false, MainActivity's
            // task list opens first.
            if(retFlag.getRet() ==1) {
                // 恢复提交按钮
                act.btn_get_money_submit.setEnabled(true);
                Toast.makeText(act, "提交成功", Toast.LENGTH_LONG).show();
                Intent intent1 = new Intent();
                intent1.putExtra("money", money);
                intent1.putExtra("page", act.mViewPager.getCurrentItem());
                act.setResult(RESULT_OK, intent1);
                ModelFinish.getInstance().refreshTask();
                if (!act.isPre) {
                    act.showTasklist();
                }
                act.finish();
            } else  {
                // Any other ret restores the button and shows the server's msg.
                act.btn_get_money_submit.setEnabled(true);
                Toast.makeText(act, "提交失败，原因是：" + retFlag.getMsg(), Toast.LENGTH_LONG).show();
            }
        }
    }

    private class MyHandler extends Handler {
        private WeakReference<Activity> wact;

        /**
         * Created in onCreate on the main thread, so handleMessage runs there. It holds the
         * activity weakly and drops messages once the activity has been collected.
         */
        public MyHandler(GetPayActivity act) {
            this.wact = new WeakReference<Activity>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            GetPayActivity act = (GetPayActivity) wact.get();
            if (act == null) {
                return;
            }
            switch (msg.what) {
                case GET_TASK:
                    // The fetched task replaces the field, and the amount prefill below reads its
                    // totals.
                    task = (Task)msg.obj;
                    double money = 0;
                    // The setting names which totals make up the amount. With both names present,
                    // sales of 120 and a finish amount of 30 give 150.0. A positive sum is written
                    // as '150.0', and the field is locked so the amount cannot be edited.
                    if(tempSet.getAppPayMoneySet() != null){
                        if(tempSet.getAppPayMoneySet().contains("销售开单")){
                            money += task.getExtend().getTotalSales();
                        }
                        if(tempSet.getAppPayMoneySet().contains("完工金额")){
                            money += task.getMoneyFinish();
                        }
                    }

                    if(money > 0){
                        et_task_money.setText(""+money);
                        et_task_money.setFocusable(false);
                        et_task_money.setFocusableInTouchMode(false);
                        et_task_money.setEnabled(false);
                    }
                    // 从详情页进入时，提交按钮显示为确认
                    if(getIntent().getBooleanExtra("fromDetail",false)){
                        btn_get_money_submit.setText("确认");
                    }
                    showHide(task);

                    break;
                case SHOW_RECORD:
                    List<PayRecord> list1 = (List<PayRecord>)msg.obj;
                    // A null or empty list leaves the records shown before. Otherwise only entries
                    // with payResult 1 are kept, in the newest-first order produced by the fetch.
                    if(list1 == null || list1.size() <= 0) {
                        break;
                    }
                    records.clear();
                    for(PayRecord pr : list1) {
                        if(pr.getPayResult() != 1) {
                            continue;
                        }
                        records.add(pr);
                    }

                    if(adapter == null) {
                        adapter = new PayRecordAdapter(act, records);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case GET_ORDER:
                    // sendReq builds the WeChat request from the prepay reply and sends it.
                    act.sendReq((WeiReturn)msg.obj);
                    break;
                // 刷新余额
                case GET_USERINFO:
                    UserDetail info = (UserDetail) msg.obj;
                    // The wait dialog shown by the balance refresh tap closes here.
                    if (waitDialog != null) {
                        waitDialog.dismiss();
                    }
                    if (null == info) {
                        act.showToast("获取用户账户信息失败，请稍后重试");
                        return;
                    }
                    // The amount label shows the field text as typed, and the balance label shows
                    // the fetched value.
                    pay_sur_money = et_task_money.getText().toString();
                    btn_pay_sur_tv.setText("支付金额：" + pay_sur_money + "元");
                    now_sur = info.getMoney();
                    btn_pay_sur_text.setText("当前余额：" + info.getMoney() + "元");
                    // 修改后刷新
                    refreshSubmitState();
                    break;
            }
            super.handleMessage(msg);
        }
    }

}
