/*
 * Shows a BOM search page for the signed-in user in a WebView. initView wires the views and loads
 * user from UserLocal if it is still null. It then calls webConfig to build and load the URL, so
 * user and webview must both be set before webConfig runs. Links stay in the same WebView, and a
 * progress bar follows the load.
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

public class BOMQueryActivity extends BaseActivity {
	private ImageView query_home_iv;
	private ProgressBar query_progress;
	/**
	 * This field is protected and only filled when null, so a value set beforehand is kept.
	 */
	protected AppUser user ;// 用户信息
	protected WebView webview;
	protected String url;//网页访问链接
	private IDialog iDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bom_query_activity);
		initHead();
		initView();
		ActivityList.addActivity(this);
	}

	private void initHead() {
		StatusBarUtil.setViewsPadding(findViewById(R.id.query_ll));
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
		iDialog = new WaitDialog();
		iDialog.create(BOMQueryActivity.this);
		query_home_iv = (ImageView) findViewById(R.id.query_home_iv);
		query_progress = (ProgressBar)findViewById(R.id.query_progress) ;
		query_home_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		webview = (WebView) findViewById(R.id.webview);
		webview.getSettings().setJavaScriptEnabled(true);
		if (user == null){
			user = UserLocal.getInstance().getUser();
		}
		webConfig();
		webview.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// At 100 the bar is hidden; below that it is shown with the current percentage.
				if(newProgress == 100){
					query_progress.setVisibility(View.GONE);//加载完成的时候我们让进度条消失
				}else{
					query_progress.setVisibility(View.VISIBLE);//开始加载的时候让进度显示
					query_progress.setProgress(newProgress);
				}
			}
		});
		webview.setWebViewClient(new WebViewClient(){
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
				// Links reload in this WebView and are reported as handled, so they do not open an
				// outside browser.
				view.loadUrl(url);
				return true;
			}
		});
	}

	public void webConfig(){
		// Example: host number 3, user id 7 and company id 4 give URL1 + "3" + URL2 +
		// "/BomSearch.aspx?userid=7&companyid=4"; the url field keeps the last URL loaded.
		url= HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 + "/BomSearch.aspx?"  + "userid=" + user.getId()+ "&companyid=" + user.getCompanyId();
		webview.loadUrl(url);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == android.R.id.home) {
			finish();
			return  true;
		}
		return super.onOptionsItemSelected(item);
	}
}
