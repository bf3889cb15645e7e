/*
 * Base screen contract; every interface that extends it inherits its component and listener setup
 * hooks.
 */
package com.jalvilio.wkApp.iview;

public interface IView {

    /**
     * 设置组件
     */
    void initView();

    /**
     * 设置监听器
     */
    void addListener();
}
