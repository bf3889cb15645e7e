/*
 * Shows a task's parts record as a web page inside the app. onCreate reads the Task passed under
 * "task" in the launching Intent, then initView creates the wait dialog, wires the back icon,
 * loads the current user and calls webConfig. webConfig builds the page address from the user and
 * the task and loads it. A missing task only shows a toast and leaves the WebView empty. The
 * activity registers itself with ActivityList on create and removes itself on destroy.
 */
package com.jalvilio.wkApp.ui.detail;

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
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;

public class DetailPartsActivity extends BaseActivity {
    private ImageView query_home_iv;//首页按钮
    private ProgressBar query_progress;//加载进度条
    protected WebView webview;//web控件
    protected AppUser user;//当前用户
    protected String url;//网址地址

    private Task task;

    private IDialog iDialog;//等待加载框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.detail_parts_activity);


        // Null when the launcher put no Task under this key; execution carries on, and webConfig
        // later skips loading.
        task = (Task) getIntent().getSerializableExtra("task");

        if (task == null) {
            showToast("工单信息加载失败");
        }

        initHead();
        initView();

        ActivityList.addActivity(this);
    }

    private void initHead() {
        View vRoot = findViewById(R.id.query_ll);
        StatusBarUtil.setViewsPadding(vRoot);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The wait dialog is dismissed and dropped here so it is not left attached to a destroyed
        // activity.
        if (iDialog != null) {
            iDialog.dismiss();
            iDialog = null;
        }
        ActivityList.removeActivity(this);
    }

    /**
     * 初始化View
     */
    private void initView() {
        iDialog = new WaitDialog();
        iDialog.create(this);

        query_home_iv = findViewById(R.id.query_home_iv);
        query_progress = findViewById(R.id.query_progress);
        //返回
        query_home_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // The user is fetched only when none is set yet, and it must be in place before webConfig,
        // whose address reads its host number and company id.
        if (user == null) user = UserLocal.getInstance().getUser();
        webConfig();
        webview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar is hidden; any lower value, e.g. 40, shows it and sets it to 40,
                // so the bar reappears whenever a new page starts loading.
                if (progress == 100) {
                    query_progress.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    query_progress.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    query_progress.setProgress(progress);//设置进度值
                }

            }
        });

        // 设置WebView在APP内打开页面，而不是弹出浏览器，重写WebViewClient类，通过loadUrl方法将加载的url连接传递进去打开。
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
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * 配置webview的url并加载配件记录页面。
     */
    public void webConfig() {
        // Without a task there is no id or buyer phone for the query, so nothing is loaded and url
        // stays unset.
        if (task == null) {
            return;
        }
        // For example company id 12, buyer phone 138 and task id 7 give
        // View/PartsRecord.aspx?comid=12&phone=138&taskid=7, placed after the prefix built from
        // URL1, the user's host number and URL2.
        url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 +
                "View/PartsRecord.aspx?comid="
                + user.getCompanyId() + "&phone=" + task.getBuyerPhone()
                + "&taskid=" + task.getId();

        webview.loadUrl(url);
    }


    /** 点击返回按钮后关闭页面 */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
