/*
 * Shows a web page whose title and address come from the "url" string-array extra. onCreate reads
 * the extra and finds the views in initView, then configures the WebView and loads the page in
 * webConfig, then attaches a progress-bar client. Links are routed to the dialer, to this same
 * WebView or to an outside app, and page scripts can open further URLs through the js bridge.
 * onDestroy tears down the WebView and the dialog and clears a reflective WindowManager reference
 * set in onCreate.
 */
package com.jalvilio.wkApp.ui.charging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.utils.Tools;

import java.lang.reflect.Field;

public class ChargingActivity extends BaseActivity {
    protected WebView chargingstandard_view = null;
    /**
     * Intent extra: element 0 is the toolbar title and element 1 is the URL that webConfig loads.
     */
    protected String[] str;
    protected IDialog iDialog;
    private ProgressBar chargingstandard_progress;
    private ImageView charge_home_iv;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home/up item closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_chargingstandard);
        initHead();
        // initView must run first because webConfig reads str and chargingstandard_view.
        initView();
        webConfig();

        chargingstandard_view.setWebChromeClient(new WebChromeClient()
        {
            public void onProgressChanged(WebView view, int newProgress)
            {
                // The bar is hidden once loading reaches 100. Otherwise it is shown with the
                // current value, so 40 sets the bar to 40.
                if (newProgress == 100) {
                    chargingstandard_progress.setVisibility(View.GONE);
                } else {
                    chargingstandard_progress.setVisibility(View.VISIBLE);
                    chargingstandard_progress.setProgress(newProgress);
                }
            }
        });

        // Points the WebView's static config callback at the application's WindowManager.
        // onDestroy sets it back to null.
        setConfigCallback((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE));

        ActivityList.addActivity(this);
    }

    private void initHead() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setViewsPadding(toolbar);
    }

    @SuppressLint("JavascriptInterface")
    protected void webConfig() {

        WebSettings webSettings = chargingstandard_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//用户交互请求为LOAD_DEFAULT，JS本地或跨域ajax请求为LOAD_CACHE_ELSE_NETWORK
        webSettings.setUseWideViewPort(true);// 关键点
        webSettings.setLoadWithOverviewMode(true); // 关键点
        webSettings.setSupportZoom(true);//是否到缩放
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);//隐藏网页缩放控件
        webSettings.setAppCacheEnabled(true);//开启缓存
        // File URLs may not use scripts to read other files or content from any origin.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        // Exposes JavaScriptInterface to page scripts under the name js, so a page can call
        // js.OpenPage(url).
        chargingstandard_view.addJavascriptInterface(new JavaScriptInterface(), "js");

        //设置网页拦截
        chargingstandard_view.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @SuppressLint("NewApi")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView does not navigate by itself. tel:
                // links open the dialer with the trimmed number ("tel: 123 " gives "123"). URLs
                // containing both vk90 and .aspx are reloaded inside this WebView, and anything
                // else goes to whichever app handles ACTION_VIEW.
                if (url.startsWith("tel:")) {   /**调用本地电话MOBILE*/
                    String tel = url.substring(4).trim();
                    Intent intent = Tools.getDialIntent(tel);
                    startActivity(intent);
                    return true;
                } else if (url.contains("vk90") && url.contains(".aspx")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load when the certificate check fails, so such a page is
                // not shown.
                handler.cancel();
            }
        });

        // Loading starts only after the client above is set, so links on the first page are routed
        // by it.
        chargingstandard_view.loadUrl(str[1]);
    }

    private void initView() {

        TextView textView = (TextView) findViewById(R.id.title);

        chargingstandard_view = (WebView) findViewById(R.id.chargingstandard_view);

        chargingstandard_progress = (ProgressBar) findViewById(R.id.chargingstandard_progress);

        iDialog = new WaitDialog();
        iDialog.create(this);
        str = getIntent().getStringArrayExtra("url");

        // A missing or empty extra leaves the layout's default title; otherwise each entry is
        // logged.
        if (str != null && str.length > 0) {
            for (String s : str) {
                LogUtil.e("STR:" + s);
            }

            textView.setText(str[0]);
        }
    }

    // 通过反射设置 WebView 内部静态 sConfigCallback 持有的 WindowManager
    public void setConfigCallback(WindowManager windowManager) {
        try {
            // Walks field types from WebView.mWebViewCore to mBrowserFrame to the static
            // sConfigCallback. If any of these fields does not exist, the lookup throws and the
            // empty catch turns the whole call into a no-op.
            Field sConfigCallback = WebView.class.getDeclaredField("mWebViewCore").getType()
                    .getDeclaredField("mBrowserFrame").getType().getDeclaredField("sConfigCallback");
            sConfigCallback.setAccessible(true);
            Object sConfigCallbackObj = sConfigCallback.get(null);
            // There is nothing to update when the static callback has not been created.
            if (sConfigCallbackObj == null) {
                return;
            }

            Field mWindowManager = sConfigCallback.getType().getDeclaredField("mWindowManager");
            mWindowManager.setAccessible(true);

            mWindowManager.set(sConfigCallbackObj, windowManager);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: clear the reflective WindowManager reference, close the dialog, remove
        // the WebView's children and destroy it, then empty the window's decor view before
        // dropping the remaining fields and unregistering.
        setConfigCallback(null);

        if (null != iDialog) {
            iDialog.dismiss();
        }

        chargingstandard_view.removeAllViews();
        chargingstandard_view.destroy();

        ((ViewGroup) getWindow().getDecorView()).removeAllViews();

        iDialog = null;
        str = null;

        ActivityList.removeActivity(this);
        System.gc();
    }


    //声明一个内部类，主要是为了javascript调用
    protected class JavaScriptInterface {
        /**
         * Callable from page scripts as js.OpenPage(url). The URL is loaded into the same WebView
         * on the UI thread.
         */
        @JavascriptInterface
        public void OpenPage(final String urladdress0) {
            // Called on the JavaBridge thread; the WebView may only be used on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chargingstandard_view = (WebView) findViewById(R.id.chargingstandard_view);
                    chargingstandard_view.loadUrl(urladdress0);
                }
            });
        }
    }
}
