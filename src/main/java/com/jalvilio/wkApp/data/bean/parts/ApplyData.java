package com.jalvilio.wkApp.data.bean.parts;

/**
 * 配件申请提交的数据
 */
public class ApplyData {
}
