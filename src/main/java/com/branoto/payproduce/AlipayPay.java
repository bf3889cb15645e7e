package com.branoto.payproduce;

/**
 * 支付宝支付: the Pay that AlipayConfig fills (server info, notify page, result texts).
 */
public class AlipayPay extends Pay {
}
