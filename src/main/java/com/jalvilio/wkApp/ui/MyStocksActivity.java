/*
 * Shows the user's stocks page in a WebView. The base web activity supplies the layout through
 * getLayoutResId and the WebView through getWebView. initView creates a wait dialog, sets up the
 * toolbar, and builds the page URL from the user's host number, user ID and company ID. A progress
 * bar follows the page load, and every link opens in the same WebView. onDestroy dismisses the
 * dialog and removes the activity from ActivityList.
 */
package com.jalvilio.wkApp.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseWebActivity;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;

public class MyStocksActivity extends BaseWebActivity {

    private ProgressBar query_progress;
    private Toolbar mToolbar;
    /**
     * Holds the address last built by loadUrl.
     */
    protected String url;
    protected AppUser user;
    private IDialog iDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        ActivityList.addActivity(this);//加入管理器
    }

    @Override
    protected WebView getWebView() {
        // The WebView with id webview in the layout returned by getLayoutResId.
        return findViewById(R.id.webview);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iDialog != null) {
            iDialog.dismiss();
            iDialog = null;
        }
        ActivityList.removeActivity(this);
    }

    private void initView() {
        // Created here and dismissed only in onDestroy.
        iDialog = new WaitDialog();
        iDialog.create(this);
        query_progress = (ProgressBar) findViewById(R.id.query_progress);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyStocksActivity.this.finish();
            }
        });
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setViewsPadding(mToolbar);


        // The user must be set before loadUrl, which reads its host number, ID and company ID.
        if (user == null) {
            user = UserLocal.getInstance().getUser();
        }

        loadUrl();
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100 and shown with the current percentage
                // below that, e.g. 40 shows a 40% bar.
                if (newProgress == 100) {
                    query_progress.setVisibility(View.GONE);
                } else {
                    query_progress.setVisibility(View.VISIBLE);
                    query_progress.setProgress(newProgress);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String text) {
                super.onPageFinished(view, text);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this view and returning true keeps links inside the app
                // instead of passing them to another browser.
                view.loadUrl(url);
                return true;
            }

        });

    }


    private void loadUrl() {
        // The host part is assembled from HttpRequestURL.URL1, the user's host number and URL2,
        // followed by the page path and the user and company IDs as query values.
        url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 + "View/MyStocks.aspx?userid=" + user.getId() + "&companyid=" + user.getCompanyId() ;
        mWebView.loadUrl(url);
    }

    @Override
    protected  int getLayoutResId(){
        return R.layout.activity_my_stocks;
    }

}
