package com.jalvilio.wkApp.listener;

/**
 * 取页面上已选的产品分类。
 */
public interface SaveProductClassfyListener {
    String saveProductClassfy();
}
