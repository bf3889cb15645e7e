package com.branoto.payproduce;

import com.branoto.payproduce.bean.PrepayIdMsg;
import com.branoto.payproduce.bean.ServerInfo;

import java.util.HashMap;

/**
 *  抽象配置类
 *
 */
public abstract class PayConfig {
	//抽象配置方法
	public abstract  void configServerInfo(ServerInfo serverInfo);
	
	public abstract  void configBackPage(String path);
	
	public abstract  void configResultType(HashMap<Integer,String> map);
	//创建具体类的对象
	public abstract Pay create();

	/**
	 * Default returns null. Only configs that override it, such as AlipayConfig, prepare orders
	 * with the server.
	 */
	public  PrepayIdMsg  configBefore(String url,String title, String content, String money,String signImageURL,int userId){
		return null;

	};
}
