/*
 * Shows a relation list web page for the stored user's host and company in a WebView, with a
 * progress bar and a home button that closes the activity. onCreate sets up the header padding,
 * binds the views, builds the address and loads it. The WaitDialog created during setup is only
 * dismissed in onDestroy.
 */
package com.jalvilio.wkApp.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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

public class RelationListActivity extends BaseActivity {

    protected WebView webview;
    protected String url;
    protected AppUser user;
    private IDialog iDialog;
    private ImageView query_home_iv;
    private ProgressBar query_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relationlist_activity);
        // The header and views are set up directly here, in that order, after the layout is
        // inflated.
        initHead();
        initView();
        ActivityList.addActivity(this);
    }

    private void  initHead(){
        StatusBarUtil.setViewsPadding(findViewById(R.id.query_ll));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iDialog != null){
            iDialog.dismiss();
            iDialog = null;
        }
        ActivityList.removeActivity(this);
    }

    private void initView(){

        iDialog = new WaitDialog();
        iDialog.create(this);
        query_home_iv = findViewById(R.id.query_home_iv);
        query_progress = findViewById(R.id.query_progress);
        query_home_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webview = (WebView) findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // webConfig reads user to build the address, so user must be set before that call.
        if (user == null) {
            user = UserLocal.getInstance().getUser();
        }
        webConfig();
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100% and shown with the current value
                // otherwise.
                if (newProgress == 100){
                    query_progress.setVisibility(View.GONE);
                }else {
                    query_progress.setVisibility(View.VISIBLE);
                    query_progress.setProgress(newProgress);
                }

            }
        });

        webview.setWebViewClient(new WebViewClient() {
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
                // Loads every link in this same WebView and returns true, so navigation never
                // leaves the activity.
                view.loadUrl(url);
                return true;
            }

        });
    }
    //拼接地址并加载webView
    public void webConfig(){
        // For example, with company id 5 the address is URL1, the host number and URL2, followed
        // by "/RelationList.aspx?&comid=5".
        url = HttpRequestURL.URL1 + user.getHostNum()
                + HttpRequestURL.URL2
                + "/RelationList.aspx?&comid=" + user.getCompanyId();
        webview.loadUrl(url);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // A tap on the action bar's home item closes the activity; other items go to the
            // default handling.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected (item);
    }
}
