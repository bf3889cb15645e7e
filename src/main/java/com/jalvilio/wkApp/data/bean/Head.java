package com.jalvilio.wkApp.data.bean;

/**
 * 全局会话登陆信息包头（Response.head）
 */
public class Head {
}
