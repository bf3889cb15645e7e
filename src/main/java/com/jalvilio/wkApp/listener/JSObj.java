package com.jalvilio.wkApp.listener;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * 网页配件查询的 JS 接口（以 "jsonObj" 注入）：页面选中配件后调用
 * jsonObj.getContent(json)，内容原样交给宿主（在主线程回调）。
 */
public class JSObj {

    private final JsonContentListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JSObj(JsonContentListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void getContent(final String content) {
        if (listener == null || content == null) {
            return;
        }
        // JS 接口在 WebView 的后台线程被调用，宿主要在主线程结束页面
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.getContent(content);
            }
        });
    }

    /**
     * 接收网页传回的内容
     */
    public interface JsonContentListener {
        void getContent(String s);
    }
}
