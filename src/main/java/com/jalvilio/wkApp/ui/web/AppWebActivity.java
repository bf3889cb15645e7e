/*
 * Shows a web page in a WebHelper-managed container under a toolbar, taking the URL and an
 * optional title from intent extras. onCreate runs initView, which builds the helper with this
 * activity as its title, load and URL callbacks and registers it as a lifecycle observer, and then
 * initData, which sets the title and loads the URL. Key presses go to the helper first. Subclasses
 * can reach the toolbar and helper through protected getters.
 */
package com.jalvilio.wkApp.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.web.WebHelper;

public class AppWebActivity extends BaseActivity
        implements WebHelper.OnPageTitleCallback, WebHelper.OnPageLoadCallback,
        WebHelper.OverrideUrlInterceptor {

    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    private Toolbar mToolbar;
    private WebHelper mWebHelper;
    private String mTitle;

    public static void start(Context context, String urlStr) {
        // An empty title leaves the toolbar free to take the page's own title in onReceivedTitle.
        start(context, urlStr, "");
    }

    public static void start(Context context, String urlStr, CharSequence title) {
        Intent intent = new Intent(context, AppWebActivity.class);
        intent.putExtra(KEY_URL, urlStr).putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_web);

        this.initView();
        this.initData();
    }

    private void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());

        FrameLayout webContainer = findViewById(R.id.web_container);
        // Both the toolbar and the web container get padding for the immersive status bar.
        StatusBarUtil.setViewsPadding(mToolbar, webContainer);

        mWebHelper = WebHelper.with(this, webContainer)
                .setOnPageTitleCallback(this)
                .setOnPageLoadCallback(this)
                .setOverrideUrlInterceptor(this);

        // Registering the helper as a lifecycle observer lets it react to this activity's
        // lifecycle changes without explicit calls.
        getLifecycle().addObserver(mWebHelper);
    }

    protected void initData() {
        Intent intent = getIntent();
        String urlStr = intent.getStringExtra(KEY_URL);
        mTitle = intent.getStringExtra(KEY_TITLE);
        mToolbar.setTitle(mTitle);

        // With a missing or empty URL nothing is loaded and the container stays empty.
        if (TextUtils.isEmpty(urlStr)) {
            return;
        }

        mWebHelper.loadUrl(urlStr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the helper handles the key it is consumed; otherwise default handling applies, for
        // example closing the activity on back.
        if (mWebHelper.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    protected Toolbar getToolbar() {
        return mToolbar;
    }

    protected WebHelper getWebHelper() {
        return mWebHelper;
    }

    /**
     * A page title is used only when it is non-empty and no title came from the intent, so an
     * intent title always takes precedence.
     */
    @Override
    public void onReceivedTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (!TextUtils.isEmpty(mTitle)) {
            return;
        }
        mToolbar.setTitle(title);
    }

    @Override
    public void onPageStarted() {


    }

    @Override
    public void onPageFinished() {


    }

    /**
     * Returns true for every URL without looking at it.
     */
    @Override
    public boolean onOverrideUrl(String url) {
        return true;
    }

}
