package com.jalvilio.wkApp.data.model;

/**
 * 媒体数据的基类
 */
public abstract class BaseMedia {
}
