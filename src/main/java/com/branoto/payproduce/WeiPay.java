package com.branoto.payproduce;

/**
 * 微信支付: the Pay that WeiPayConfig fills (server info, notify page, result texts).
 */
public class WeiPay extends Pay {
}
