/*
 * Generic holder contract: one typed data value plus an Object store addressed by String keys.
 */
package com.jalvilio.wkApp.iview;

public interface IModelLocal<T> {

    void setData(T data);

    T getData();

    void setObj(String key, Object value);

    Object getObj(String key);
}
