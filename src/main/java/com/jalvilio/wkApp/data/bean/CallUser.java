package com.jalvilio.wkApp.data.bean;

/**
 * 会话中的当前登录用户（Response.user）
 */
public class CallUser {
}
