/*
 * Receives WeChat payment results for the app. The activity creates a WeChat API client from an
 * APP_ID read out of a bundled properties file, then passes its launching intent, and any later
 * intent, to that client, which calls back onResp. onResp turns the response's error code into a
 * result string, broadcasts it only to this package, and then closes the screen.
 */
package com.jalvilio.wkApp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.branoto.payproduce.bean.OrderInfo;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.jalvilio.wkApp.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);
		
        // The app id is read first. If the properties file is missing or has no APP_ID, the load
        // error is only logged and null is passed here.
        api = WXAPIFactory.createWXAPI(this, getAppId());
        api.handleIntent(getIntent(), this);
	}
	// 读取配置文件加载AppId
	private String getAppId(){
		InputStream mDatabaseStream= OrderInfo.class.getClassLoader()
				.getResourceAsStream("Config4.properties");
        Properties pps = new Properties();
        String appId = null;
        try
        {
        	// 加载配置文件
        	pps.load(mDatabaseStream);
        	Log.v("Properties", "加载配置文件成功");
        }
        catch (Exception e)
        {
        	Log.v("Properties", "加载配置文件失败");
        	e.printStackTrace();
        }
        // 取得appId
       appId  = pps.getProperty("APP_ID");
		
		if (mDatabaseStream != null) {
			try {
				mDatabaseStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// 返回appId
		return appId;
	};

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Storing the new intent means getIntent() returns the latest one when the running
		// activity is reused.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {
		int errCode = resp.errCode;
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		// The result stays "fail" for any response whose type isn't 5. For example, type 5 with
		// errCode -2 gives "fail-cancel".
		String result = "fail";

		// 5: 微信支付响应
		if (resp.getType() == 5) {
			if (errCode == 0) {// 成功
				result = "success";
			} else if (errCode == -1) {
				result = "fail-1";
			} else if (errCode == -2) {// 用户取消
				result = "fail-cancel";
			} else
				result = "fail";
		}
		//发送广播
		Intent wxIntent = new Intent("android.intent.action.WEI_PAY_RESULT");
		// Setting the package limits delivery to receivers inside this app.
		wxIntent.setPackage(getPackageName());
		wxIntent.putExtra("payResult", result);
		sendBroadcast(wxIntent);
		//结束当前页面
		finish();
	}
}
