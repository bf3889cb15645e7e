package com.jalvilio.wkApp.listener;

import android.webkit.JavascriptInterface;

/**
 * 网页配件查询的 JS 接口（以 "jsonObj" 注入）：页面选中配件后调用
 * jsonObj.getContent(json)，内容原样交给宿主。
 */
public class JSObj {

    private final JsonContentListener listener;

    public JSObj(JsonContentListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void getContent(String content) {
        if (listener != null && content != null) {
            listener.getContent(content);
        }
    }

    /**
     * 接收网页传回的内容
     */
    public interface JsonContentListener {
        void getContent(String s);
    }
}
