package com.branoto.payproduce;

import com.branoto.payproduce.bean.ServerInfo;

import java.util.HashMap;

/**
 * 微信配置类
 *
 */
public class WeiPayConfig extends PayConfig {
	/**
	 * Does not override configBefore, so readPay with this config always returns null.
	 */
	Pay pay = new WeiPay();//构造一个具体类的对象

	@Override
	public void configServerInfo(ServerInfo serverInfo) {
		pay.setServerInfo(serverInfo);
	}

	@Override
	public void configBackPage(String path) {
		pay.setBackURL(path);
	}

	@Override
	public void configResultType(HashMap<Integer,String> map) {
		pay.setResultmap(map);
	}

	@Override
	public Pay create() {
		return pay;
	}

}
