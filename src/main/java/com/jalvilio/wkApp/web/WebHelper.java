package com.jalvilio.wkApp.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Creates a WebView inside a container and reports the page's title, its load start/finish and
 * the links it opens. Added as a lifecycle observer, it pauses, resumes and destroys the WebView
 * with its activity.
 */
public class WebHelper implements LifecycleObserver {

    public interface OnPageTitleCallback {
        void onReceivedTitle(String title);
    }

    public interface OnPageLoadCallback {
        void onPageStarted();

        void onPageFinished();
    }

    public interface OverrideUrlInterceptor {
        /**
         * @return true when the link was handled here, false to let the WebView load it
         */
        boolean onOverrideUrl(String url);
    }

    private final WebView mWebView;
    private OnPageTitleCallback mTitleCallback;
    private OnPageLoadCallback mLoadCallback;
    private OverrideUrlInterceptor mUrlInterceptor;

    public static WebHelper with(Activity activity, ViewGroup container) {
        return new WebHelper(activity, container);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private WebHelper(Activity activity, ViewGroup container) {
        mWebView = new WebView(activity);
        container.addView(mWebView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mLoadCallback != null) mLoadCallback.onPageStarted();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mLoadCallback != null) mLoadCallback.onPageFinished();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return overrideUrl(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return overrideUrl(url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mTitleCallback != null) mTitleCallback.onReceivedTitle(title);
            }
        });
    }

    private boolean overrideUrl(String url) {
        return mUrlInterceptor != null && mUrlInterceptor.onOverrideUrl(url);
    }

    public WebHelper setOnPageTitleCallback(OnPageTitleCallback callback) {
        mTitleCallback = callback;
        return this;
    }

    public WebHelper setOnPageLoadCallback(OnPageLoadCallback callback) {
        mLoadCallback = callback;
        return this;
    }

    public WebHelper setOverrideUrlInterceptor(OverrideUrlInterceptor interceptor) {
        mUrlInterceptor = interceptor;
        return this;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        mWebView.evaluateJavascript(script, resultCallback);
    }

    /**
     * Back goes back in the page history while there is one.
     *
     * @return true when the key was used here
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        mWebView.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        mWebView.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        mWebView.stopLoading();
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.destroy();
    }
}
