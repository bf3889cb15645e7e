/*
 * Shows a server web page about the task inside a WebView. initArgs reads the Task stored under
 * "detailTask", and initViews enables JavaScript and installs a client that sends tel: links to
 * the dialer and keeps all other links in the same view. initData builds the page address from the
 * stored user and the task, then loads it; it relies on initViews having already set the WebView
 * field.
 */
package com.jalvilio.wkApp.frag.task;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseFragment;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.Tools;

public class DetailPage4Fragment extends BaseFragment {
	
	private Task mTask;
	
	@Override
	protected int getLayoutId() {
		return R.layout.pager_detail4;
	}

	@Override
	protected void initArgs(Bundle bundle) {
		mTask = (Task) bundle.getSerializable("detailTask");
	}

	@Override
	protected void initViews(View view) {
		detail3_record_webview = (WebView) view.findViewById(R.id.detail3_record_webview);
		detail3_record_webview.setHorizontalScrollBarEnabled(false);
		detail3_record_webview.getSettings().setJavaScriptEnabled(true);
		detail3_record_webview.setWebViewClient(new WebViewClient(){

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
				// For a tel: link, the number after the four-character prefix is trimmed and
				// dialled, so "tel: 12345" dials "12345". Every other URL is loaded into this same
				// view. Returning true marks the navigation as handled here.
				if(url.startsWith("tel:")){
					Intent intent = Tools.getDialIntent(url.substring(4).trim());
					startActivity(intent);
					return true;
				}else {
					view.loadUrl(url);
				}
				return true;
			}
		});
	}
	

	private WebView detail3_record_webview;
	
	@Override
	protected void initData() {
		// With no task, the WebView stays empty.
		if (mTask == null){return;}
		AppUser user = UserLocal.getInstance().getUser();
		// The address is URL1 plus the user's host number plus URL2, then the page path with
		// company id, user id and task id as query parameters.
		String site = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 +
				"page.aspx?type=applymine&comid=" + user.getCompanyId() + "&uid=" + user.getId()
				+ "&taskId=" + mTask.getId();
		detail3_record_webview.loadUrl(site);
	}
	
}
