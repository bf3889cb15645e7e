/*
 * Shows a product list web page for the signed-in user inside a WebView, with a progress bar and a
 * toolbar link to LimitQuery2Activity. initView creates the wait dialog and wires the toolbar. It
 * then fills user from local storage if unset, builds and loads the URL, and installs clients that
 * drive the progress bar and route links. Web links stay in the view, while other schemes are
 * handed to other apps. The activity registers itself in ActivityList for its lifetime and
 * dismisses the dialog on destroy.
 */
package com.jalvilio.wkApp.ui.parts;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.jalvilio.wkApp.ui.LimitQuery2Activity;

public class PartsQueryActivity extends BaseWebActivity {
	private Toolbar mToolbar;
	private ProgressBar query_progress;

	private TextView query_limit;
	private IDialog iDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		StatusBarUtil.setViewsPadding(mToolbar);
		ActivityList.addActivity(this);

	}

	@Override
	protected WebView getWebView() {
		return findViewById(R.id.webview);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The dialog is dismissed and dropped so it does not outlive the activity.
		if (iDialog != null) {
			iDialog.dismiss();
			iDialog = null;
		}
		ActivityList.removeActivity(this);
	}

	private void initView() {
		iDialog = new WaitDialog();
		iDialog.create(this);
		mToolbar = findViewById(R.id.toolbar);
		query_limit = findViewById(R.id.query_limit);
		query_progress = findViewById(R.id.query_progress);
		mToolbar.setNavigationOnClickListener(v -> finish());
		query_limit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PartsQueryActivity.this, LimitQuery2Activity.class);
				startActivity(intent);
			}
		});
		// user is protected and may already be set. It must be non-null before loadUrl, which
		// reads its host number, id and company id.
		if (user == null)
			user = UserLocal.getInstance().getUser();
		loadUrl();
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {

				// Progress 100 hides the bar; any lower value shows it and sets that percentage.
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
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				if (url == null) return false;
				try {
					// http and https links load in this same view and return true, so the WebView
					// does not also handle them itself.
					if (url.startsWith("http:") || url.startsWith("https:")) {
						view.loadUrl(url);
						return true;
					}
					// hand non-web schemes to other apps
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					// If no app can open the scheme, startActivity throws; the catch then returns
					// false and leaves the URL to the WebView.
					startActivity(intent);
					return true;
				} catch (Exception e) {
					return false;
				}

			}

		});

	}

	protected void loadUrl() {
		// With host number 12, user id 5 and company 7 this gives URL3 +
		// "12.host.example/forapp1/productlist.aspx?userid=5&companyid=7", and the string is kept
		// in url.
		url = HttpRequestURL.URL3 + user.getHostNum() + ".host.example/forapp1/productlist.aspx" +
				"?userid=" + user.getId() + "&companyid=" + user.getCompanyId();
		mWebView.loadUrl(url);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.parts_query_activity;
	}

	protected AppUser user;

	protected String url;
	private String partId = "";

	@Override
	protected boolean isImmersiveStatusBar() {
		return true;
	}
}
