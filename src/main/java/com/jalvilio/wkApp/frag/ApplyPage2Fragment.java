/*
 * A fragment that shows the current user's parts-application history as a web page. It builds the
 * address from the stored user's host number, company id and user id, and loads it with JavaScript
 * enabled. MyObj is exposed to the page as "js" so the page can open a task's detail screen. tel:
 * links go to the dialer and other links stay inside the WebView. A progress bar follows loading,
 * and update() reloads the page.
 */
package com.jalvilio.wkApp.frag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.jalvilio.wkApp.utils.Tools;

import java.lang.ref.WeakReference;

/**
 *
 * @description 申请页面的历史记录
 */

public class ApplyPage2Fragment extends BaseOldFragment {

	/**
	 * Null until onCreateView runs; update() inflates a fallback copy if it is still null.
	 */
	private View view;
	private ProgressBar apply2_progress;
	private WebView apply2_webview;
    private WeakReference<Activity> wAct;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        wAct = new WeakReference<>((Activity) context); //获取FragmentActivity的引用
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.pager_apply2, null); //创建视图
        initView();//初始化p2控件
        webConfig();
		return view;
	}

    /**
     * 控件初始化
     */
    private void initView() {

        //webview 配置加载
        apply2_webview = (WebView) view.findViewById(R.id.apply2_webview);
        // 进度条
        apply2_progress = (ProgressBar) view.findViewById(R.id.apply2_progress);

    }


    protected void webConfig() {
        WebSettings webSettings = apply2_webview.getSettings();

        // 设置js支持
        webSettings.setJavaScriptEnabled(true);

        AppUser user = UserLocal.getInstance().getUser();
        String url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2
                 + "page.aspx?type=applymine&comid=" + user.getCompanyId() + "&uid=" + user.getId();
        // Registered before loadUrl so the page can call js.OpenPage.
        apply2_webview.addJavascriptInterface(new MyObj(getActivity()), "js"); //JS定义对象
        apply2_webview.loadUrl(url);
        //webview 设置
        apply2_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //表示当前页面加载结束
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //表示当前页面开始加载
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For example, "tel: 123" becomes "123" after dropping the first four characters
                // and trimming.
                if (url.startsWith("tel:")) { //拨打电话
                    Intent intent = Tools.getDialIntent(url.substring(4).trim());
                    startActivity(intent);
                    return true;
                }
                // Non-phone links are loaded in this same WebView, and returning true stops the
                // default handling.
                view.loadUrl(url);
                return true;
            }
        });

        apply2_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // The bar is hidden at 100 and shown with the current value otherwise.
                if (newProgress == 100) {
                    apply2_progress.setVisibility(View.GONE); //当进度为100时， 将进度条消除
                } else {
                    apply2_progress.setVisibility(View.VISIBLE);//当进度未到100，将进度条设置正常进度值
                    apply2_progress.setProgress(newProgress);
                }
            }
        });
    }

    //Update data
    @Override
    public void update() {
        super.update();
        // This fallback only inflates the layout and finds the views; webConfig is not run on this
        // path.
        if (view == null) {
            if (wAct != null && wAct.get() != null) {
                view = LayoutInflater.from(wAct.get()).inflate(R.layout.pager_apply2, null);
                initView();
            }
        }
        if (apply2_webview != null) {
            apply2_webview.reload(); //数据更新
        }
    }

    /**
     * JS 定义接口类
     */
    public static class MyObj{
        /**
         * The activity passed in when webConfig ran; it is used to start the detail screen.
         */
        Activity act;

        MyObj(Activity act){
            this.act = act;
        }

        @JavascriptInterface
        public void OpenPage(int taskId){
            Intent intent = new Intent(act , TaskDetailActivity.class);
            intent.putExtra("taskId", taskId);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            act.startActivity(intent);
        }
    }


}
