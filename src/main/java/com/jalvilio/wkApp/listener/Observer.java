package com.jalvilio.wkApp.listener;

import com.jalvilio.wkApp.data.bean.Observable;

/**
 * Observable 的观察者
 *
 * @param <T> 消息类型
 * @param <D> 数据类型
 */
public interface Observer<T, D> {
    void onUpdate(Observable<T, D> observable, T msg, D data);
}
