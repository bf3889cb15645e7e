/*
 * Displays the signed-in user's application records as a web page inside a WebView. onCreate looks
 * up the views, then webConfig builds a URL from the user's host number, company id and user id
 * and loads it. The page's tel: links go to the dialer and other links stay in the same WebView. A
 * progress bar follows the load. setConfigCallback is called with the window manager on create and
 * with null on destroy, and the activity stays listed in ActivityList between the two.
 */
package com.jalvilio.wkApp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.utils.Tools;

import java.lang.reflect.Field;

public class ApplyRecordActivity extends BaseActivity {

    WebView applyrecord_view;
    private ImageView applyrecord_home_iv;
    private ProgressBar applyrecord_progress;
    /**
     * The wait dialog is created in initView and is only dismissed and released in onDestroy.
     */
    protected IDialog iDialog;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
            return  true;
        }
        return  super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applyrecord);
        initHead();
        initView();
        webConfig();
        setConfigCallback((WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        ActivityList.addActivity(this);
    }

    private void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.applyrecord_ll));
    }

    protected void webConfig(){
       // A stored user is required: cuser is dereferenced at once, so a missing user fails here
       // before any page loads.
       final AppUser cuser = UserLocal.getInstance().getUser();
       LogUtil.e("aaaaaaaaaa",cuser.toString()+cuser.getName()+cuser.getHostNum()+"==============");
        applyrecord_view.getSettings().setJavaScriptEnabled(true);

        // Example: host number 5, company 2 and user 9 give URL1 + "5" + URL2 +
        // "page.aspx?type=applymine&comid=2&uid=9".
        String  url = HttpRequestURL.URL1 + cuser.getHostNum() + HttpRequestURL.URL2 + "page.aspx?"+"type=applymine&comid=" +cuser.getCompanyId()+ "&uid=" + cuser.getId();
        applyrecord_view.loadUrl(url);
        applyrecord_view.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link such as "tel: 12345" loses its four-character scheme and is trimmed to
                // "12345" before the dial intent is built; returning true keeps the WebView from
                // loading it.
                if (url.startsWith("tel:")) {
                    Intent intent = Tools.getDialIntent(url.substring(4).trim());
                    startActivity(intent);
                    return true;
                }else {
                    // Other links load in the same WebView instead of leaving the app, and true
                    // marks them as handled.
                    view.loadUrl(url);
                }
                return true;
            }
        });
        applyrecord_view.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress == 100) {
                    applyrecord_progress.setVisibility(View.GONE);//加载完成的时候我们让进度条消失
                } else {
                    applyrecord_progress.setVisibility(View.VISIBLE);//开始加载的时候让进度显示
                    applyrecord_progress.setProgress(newProgress);
                }
            }
        });
    }

    private void initView() {
        applyrecord_view = (WebView) findViewById(R.id.applyrecord_view);
        applyrecord_progress = (ProgressBar)findViewById(R.id.applyrecord_progress) ;
        applyrecord_home_iv = (ImageView) findViewById(R.id.applyrecord_home_iv);

        iDialog = new WaitDialog();
        iDialog.create(ApplyRecordActivity.this);
        applyrecord_home_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Uses reflection to reach through the private fields mWebViewCore and mBrowserFrame to the
     * static sConfigCallback, and if that callback object exists, sets its mWindowManager to the
     * given one. A failed lookup or access, such as on a WebView without these fields, is
     * swallowed, so the call then does nothing.
     */
    public void setConfigCallback(WindowManager windowManager) {
        Field field;
        try {
            field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            Object configCallback = field.get(null);

            if(null == configCallback) {
                return;
            }

            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, windowManager);

        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null clears the window manager that onCreate's call stored.
        setConfigCallback(null);
        if (iDialog != null) {
            iDialog.dismiss();
            iDialog = null;
        }
        this.applyrecord_view.removeAllViews();
        this.applyrecord_view.destroy();

        // Detaching every view from the decor view drops the window's hold on this layout after
        // the WebView is destroyed.
        ViewGroup vp = (ViewGroup) getWindow().getDecorView();
        vp.removeAllViews();
        ActivityList.removeActivity(this);
        System.gc();
    }
}
