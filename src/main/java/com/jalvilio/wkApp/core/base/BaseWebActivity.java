/*
 * Activity base that hosts a WebView. onCreate sets the subclass layout, takes the WebView from
 * getWebView, enables JavaScript, adds the jalvilio interface and loads getUrl when it is not
 * empty. Scan results returned to onActivityResult are passed into the page by calling its
 * QRCodeResult function.
 */
package com.jalvilio.wkApp.core.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.jalvilio.wkApp.js.JalviLioJavaScript;

import org.json.JSONObject;

public abstract class BaseWebActivity extends BaseActivity {
    public static final String JS_INTERFACE_NAME = "jalvilio";
    protected WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Called after setContentView, so subclasses can look the WebView up in the layout; a null
        // return skips all setup in init.
        mWebView = getWebView();
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Only request code 111 with RESULT_OK, non-null data and a non-empty "result" extra
            // reaches onQRCODEResult.
            if (requestCode == 111) {
                String content = data.getStringExtra("result");
                if (!TextUtils.isEmpty(content)) {
                    onQRCODEResult(content);
                }
            }
        }
    }

    protected void onQRCODEResult(String result) {
        // JSONObject.quote adds the surrounding quotes, so a result of a"b runs
        // QRCodeResult("a\"b"); the null callback discards the script's return value.
        if (mWebView != null) {
            // 扫码内容作为转义后的字符串字面量传给页面
            mWebView.evaluateJavascript("javascript:QRCodeResult(" + JSONObject.quote(result) + ")", null);
        }
    }

    protected String getUrl() {
        // Empty by default, in which case init loads nothing and the subclass must load content
        // itself.
        return "";
    }

    protected abstract int getLayoutResId();

    protected abstract WebView getWebView();

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        if(mWebView==null){
            return;
        }

        // JavaScript is enabled and the interface is added before any URL loads, so the first page
        // can already use window.jalvilio.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JalviLioJavaScript(this), JS_INTERFACE_NAME);

        String url = getUrl();
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }
}
