package com.branoto.payproduce;

import com.branoto.payproduce.bean.PrepayIdMsg;
import com.branoto.payproduce.bean.ServerInfo;

import java.util.HashMap;

/**
 * Director: applies the settings to the given PayConfig, then hands order preparation to it.
 */
public class DirectPay {
	private PayConfig config;
	
	public DirectPay(PayConfig config){
		this.config = config;
	}
	
	public void createPayConfig(ServerInfo serverInfo,String path,HashMap<Integer,String> map){
		config.configBackPage(path);
		// A null serverInfo leaves any server info already set on the Pay unchanged.
		if(serverInfo!=null){
			config.configServerInfo(serverInfo);
		}
		config.configResultType(map);
	}
	public PrepayIdMsg readPay(String url,String title, String content, String money,String signURL,int userId){
		return config.configBefore(url,title, content, money,signURL,userId);
	}
	
	public PayConfig director(){
		return config;
	}
}
