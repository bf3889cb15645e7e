/*
 * Shows the title, summary and price of the VideoIntro passed as the "VideoIntro" extra, and buys
 * the video by account balance or by WeChat Pay. For a balance payment, a worker thread calls
 * VideoDao.payVideo and posts PAY_YUE to MyHandler, which runs payYueResult on the main thread.
 * For WeChat, payByWeixin loads app settings from a properties resource and checks the installed
 * app. A worker thread then fetches a prepay order and posts GET_ORDER, and sendReq builds a
 * PayReq that MyAsyncTask sends. The final outcome comes back as a WEI_PAY_RESULT broadcast to
 * myReceiver. On success either path sets RESULT_OK and finishes.
 */
package com.jalvilio.wkApp.ui.video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.branoto.payproduce.bean.Data;
import com.branoto.payproduce.bean.OrderInfo;
import com.branoto.payproduce.bean.WeiReturn;
import com.branoto.payproduce.dao.MoneyDao;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.VideoIntro;
import com.jalvilio.wkApp.data.dao.VideoDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.utils.MD5;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

/**
 * @ClassName: VideoPayActivity
 * @Description: 视频支付界面
 */
public class VideoPayActivity extends BaseActivity implements View.OnClickListener {

    private ImageView home_iv;//返回按钮
    private TextView video_pay_title_tv;//视频标题
    private TextView video_pay_intro_tv;//视频简介
    private TextView video_pay_money_tv;//视频价格
    private LinearLayout video_yue_pay_view;//余额支付按钮
    private LinearLayout video_weixin_pay_view;//微信支付按钮
    private Button video_pay_btn;//确认支付按钮
    private VideoIntro videoIntro;//视频对象
    private IDialog waitDialog;//等待框
    /**
     * PAY_YUE and GET_ORDER only tell MyHandler which kind of result a message carries; the two
     * values just need to differ.
     */
    private static final int PAY_YUE=1324;// 支付结果的标识
    private static final int GET_ORDER=1325;

    // 微信支付
    private IWXAPI api;// 注册APP
    /**
     * These three fields are filled by getConfigData on each WeChat payment; they stay null if the
     * properties resource could not be loaded.
     */
    private String partnerid;
    private String appid;
    private String appkey;
    /**
     * Created in onCreate on the main thread, so worker threads post their results back to the UI
     * thread through it.
     */
    private MyHandler myHandler;//处理线程消息
    // 微信支付结果
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        public void onReceive(Context arg0, Intent intent) {
            if (intent.getAction().equals("android.intent.action.WEI_PAY_RESULT")) {
                // The broadcast must carry a "payResult" extra, since equals is called on it
                // directly.
                String result=intent.getExtras().getString("payResult");
                // Only "success" is paid; "fail-cancel" is a cancel, anything else a failure.
                if (!result.equals("success") && !result.equals("fail-cancel")) {
                    showToast("支付失败");
                }else if (result.equals("fail-cancel")) {
                    showToast("取消支付");
                }else{
                    showToast("支付成功");
					payWeixinResult();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_pay);
        initHead();
        waitDialog=new WaitDialog().create(this);
        videoIntro = (VideoIntro) getIntent().getParcelableExtra("VideoIntro");
        myHandler=new MyHandler(this);
        // 微信支付
        IntentFilter myFilter = new IntentFilter();
        myFilter.addAction("android.intent.action.WEI_PAY_RESULT");
        // Not exported, so only broadcasts from within this app reach the receiver; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, myReceiver, myFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        //组件初始化
        initView();
        //事件监听初始化
        addListener();
        //获取数据
        initData();
        ActivityList.addActivity(this);
    }

    /**
     * 获取数据
     */
    private void initData() {
        // Without a VideoIntro the fields keep their layout text, and the pay button does nothing.
        if (videoIntro==null) return;
        String title=videoIntro.getTitle();
        String intro=videoIntro.getSummary();
        String price=videoIntro.getPriceStr();
        // Null values become empty, so setText always gets a string.
        if (title==null || title.length()==0) title="";
        if (intro==null || intro.length()==0) intro="";
        if (price==null || price.length()==0) price="";
        video_pay_title_tv.setText(title);
        video_pay_intro_tv.setText(intro);
        video_pay_money_tv.setText(price);
    }

    /**
     * 组件初始化
     */
    private void initView() {
        home_iv= (ImageView) findViewById(R.id.home_iv);
        video_pay_title_tv= (TextView) findViewById(R.id.video_pay_title_tv);
        video_pay_intro_tv= (TextView) findViewById(R.id.video_pay_intro_tv);
        video_pay_money_tv= (TextView) findViewById(R.id.video_pay_money_tv);
        video_yue_pay_view= (LinearLayout) findViewById(R.id.video_yue_pay_view);
        video_weixin_pay_view= (LinearLayout) findViewById(R.id.video_weixin_pay_view);
        // Balance is selected by default; the two views work as a radio pair, and each click
        // leaves exactly one selected.
        video_yue_pay_view.setSelected(true);
        video_weixin_pay_view.setSelected(false);
        video_pay_btn= (Button) findViewById(R.id.video_pay_btn);
    }
    /**
     * 事件监听初始化
     */
    private void addListener() {
        home_iv.setOnClickListener(this);
        video_yue_pay_view.setOnClickListener(this);
        video_weixin_pay_view.setOnClickListener(this);
        video_pay_btn.setOnClickListener(this);
    }
    /**
     * 沉浸式顶栏
     */
    private void initHead(){
        StatusBarUtil.setViewsPadding(findViewById(R.id.title_ll));//顶部栏偏移
    }
    /**
     * 点击事件响应
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.home_iv:
                finish();
                break;
            case R.id.video_yue_pay_view://余额支付
                video_yue_pay_view.setSelected(true);
                video_weixin_pay_view.setSelected(false);
                break;
            case R.id.video_weixin_pay_view://微信支付
                video_yue_pay_view.setSelected(false);
                video_weixin_pay_view.setSelected(true);
                break;
            case R.id.video_pay_btn:

                if (videoIntro==null) return;
                double price=videoIntro.getPrice();//获取视频价格
                if (video_yue_pay_view.isSelected()){//余额支付
                    payByYue(price);
                }else if (video_weixin_pay_view.isSelected()){//微信支付

                    // WeChat is offered only for a positive price; a price of 0.0 shows a toast
                    // asking for balance payment.
                    if (price<=0){
                        showToast("请选用余额支付");
                        return;
                    }
                    payByWeixin(price);
                }
                break;
        }
    }

    /**
     * 余额支付购买
     */
    private void payByYue(final double money) {

        Thread thread=new Thread(new Runnable() {
            // The Message is obtained on the calling thread and filled in by the worker; each
            // click starts a new thread and a new message.
            Message msg=myHandler.obtainMessage();
            VerificationModel ver=null;
            @Override
            public void run() {
                try {
                    ver= VideoDao.getInstance(getApplicationContext()).payVideo(UserLocal.getInstance().getUser(),videoIntro.getID());
                } catch (IOException e) {
                    e.printStackTrace();
                    // A null result makes payYueResult report a network failure.
                    ver=null;
                }
                msg.what=PAY_YUE;
                msg.obj=ver;
                myHandler.sendMessage(msg);
            }
        });
        thread.start();
    }
    /**
     * 余额支付返回处理
     */
    private void payYueResult(VerificationModel verificationModel){
        if (verificationModel!=null){
            // A ret of "1" means the purchase succeeded; in both cases the server's message is
            // shown.
            if (verificationModel.getRet().equals("1")){
                showToast(verificationModel.getMsg());
                // RESULT_OK tells the caller the video is now paid for.
                setResult(RESULT_OK);
                finish();
            }else{
                showToast(verificationModel.getMsg());
            }
        }else{
            showToast("网络故障，请检查网络");
        }
    }

    /**
     * 微信支付发出请求
     */
    private void payByWeixin( double money) {
        // The config is reread on every payment, while the API object is created once and then
        // reused.
        getConfigData();//获取配置信息
        if (api==null){
            api = WXAPIFactory.createWXAPI(VideoPayActivity.this, appid);
        }
        if (!api.isWXAppInstalled()) {
            Toast.makeText(VideoPayActivity.this, "没有安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        if (!api.isWXAppSupportAPI()) {
            Toast.makeText(VideoPayActivity.this, "当前微信版本不支持微信支付功能", Toast.LENGTH_SHORT).show();
            return;
        }
        // The order endpoint is built from the logged-in user's host number between the two base
        // URL parts.
        final String serverUrl=HttpRequestURL.VIDEO_URL1+ UserLocal.getInstance().getUser().getHostNum()+HttpRequestURL.VIDEO_URL2+"/OrderPay.ashx?action=wxPrePayment";//请求地址
        final String videoMoney=String.valueOf(money);
        final int userid=UserLocal.getInstance().getUser().getId();
        final int videoId=videoIntro.getID();
        // The dialog stays up until sendReq fails or MyAsyncTask.onPostExecute dismisses it.
        if (waitDialog!=null) waitDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg=myHandler.obtainMessage();
                WeiReturn wr = MoneyDao.getInstance().payVideoByServer(serverUrl,videoId,userid);
                msg.what=GET_ORDER;
                msg.obj=wr;
                myHandler.sendMessage(msg);
            }
        }).start();

    }
    private void sendReq(final WeiReturn wr) {
        // A null order means the worker's server call gave nothing back.
        if (wr==null){
            if (waitDialog!=null) waitDialog.dismiss();
            showToast("请求订单异常");
        }else{
            // On success the server supplies the prepay id, nonce, timestamp and signature, while
            // the app id and partner id come from the loaded config.
            if ("1".equals(wr.getRet())){
                Data data=wr.getData();
                String prepayid=data.getPrepayid();
                String noncestr=data.getNoncestr();
                String timestamp=data.getTimestamp();
                String sign=data.getSign();
                PayReq req = new PayReq();
                req.appId=appid;
                req.partnerId=partnerid;
                req.prepayId=prepayid;
                req.packageValue = "Sign=WXPay";
                req.nonceStr=noncestr;
                req.timeStamp=timestamp;

                List<KeyValuePair> signParams = new LinkedList<KeyValuePair>();
                signParams.add(new KeyValuePair("appid", req.appId));
                signParams.add(new KeyValuePair("noncestr", req.nonceStr));
                signParams.add(new KeyValuePair("package", req.packageValue));
                signParams.add(new KeyValuePair("partnerid", req.partnerId));
                signParams.add(new KeyValuePair("prepayid", req.prepayId));
                signParams.add(new KeyValuePair("timestamp", req.timeStamp));

                req.sign = sign;//签名由服务器端提供
                // registerApp and sendReq run on the AsyncTask's background thread, and
                // onPostExecute closes the wait dialog.
                new MyAsyncTask(VideoPayActivity.this).execute(req);
            }else{//请求订单错误
                if (waitDialog!=null) waitDialog.dismiss();
                showToast("调用微信支付失败，原因是："+wr.getMsg());
            }
        }

    }
    /**
     * 微信支付后台线程
     */
    private static class MyAsyncTask extends AsyncTask<PayReq,Void,Void>{
        private VideoPayActivity activity;
        public MyAsyncTask(VideoPayActivity activity){
            this.activity=activity;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(PayReq... voids) {
            // 注册APP
            activity.api.registerApp(activity.appid);
            // Before this call, registerApp is given the same appid used to create the API in
            // payByWeixin.
            activity.api.sendReq(voids[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (activity.waitDialog!=null) activity.waitDialog.dismiss();
        }
    }

    /**
     * Joins the pairs in list order as "name=value&", adds "key=" and appkey, and returns the
     * uppercased MD5 digest, e.g. [("a","1"),("b","2")] hashes "a=1&b=2&key=" plus the key. The
     * caller decides the order.
     */
    private String genAppSign(List<KeyValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getText());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(appkey);

        String appSign = MD5.getMessageDigest(sb.toString().getBytes())
                .toUpperCase();

        return appSign;
    }

    /**
     * 加载配置文件
     */
    private void getConfigData() {
        // If the resource is missing the stream is null and load throws; the catch leaves the
        // Properties empty, so all three fields become null.
        InputStream inputStream= OrderInfo.class.getClassLoader().getResourceAsStream("Config4" +
                ".properties");
        Properties pro = new Properties();
        try {
            pro.load(inputStream);
            LogUtil.v("Properties", "加载配置文件成功");
        } catch (Exception e) {
            LogUtil.v("Properties", "加载配置文件失败");
            e.printStackTrace();
        }
        appid=pro.getProperty("APP_ID");
        partnerid=pro.getProperty("PARTNER_ID");
        appkey=pro.getProperty("APP_KEY");
        // The stream is closed only if it was opened.
        if(inputStream!=null){
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 微信支付结果处理
     */
    private void payWeixinResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 销毁操作
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the single registration in onCreate.
        unregisterReceiver(myReceiver);
        if (waitDialog!=null) waitDialog.dismiss();
        if (waitDialog!=null) waitDialog=null;
        ActivityList.removeActivity(this);
    }
    /**
     * 完成线程
     */
    private static class MyHandler extends Handler {

        /**
         * A weak reference, so pending worker results do not keep a closed activity alive;
         * messages that arrive after it is collected are dropped.
         */
        private WeakReference<Activity> wact;

        public MyHandler(VideoPayActivity activity) {
            wact=new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoPayActivity main = (VideoPayActivity) wact.get();
            if(main == null) {
                return;
            }
            // Each case casts obj to the type its sender stored: a VerificationModel for PAY_YUE
            // and a WeiReturn for GET_ORDER.
            switch (msg.what) {
                case PAY_YUE:
                    VerificationModel ver= (VerificationModel) msg.obj;
                    main.payYueResult(ver);
                    break;
                case GET_ORDER:
                    WeiReturn wr= (WeiReturn) msg.obj;
                    main.sendReq(wr);
                    break;
            }
            super.handleMessage(msg);
        }

    }
}
