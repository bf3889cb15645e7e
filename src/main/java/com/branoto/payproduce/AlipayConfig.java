package com.branoto.payproduce;

import com.branoto.payproduce.bean.Order;
import com.branoto.payproduce.bean.PrepayIdMsg;
import com.branoto.payproduce.bean.ServerInfo;
import com.branoto.payproduce.dao.MoneyDao;

import java.util.HashMap;

/**
 * 支付宝配置类
 *
 */
public class AlipayConfig extends PayConfig {
	/**
	 * Each config owns one Pay object; create() returns that same instance, so the configX calls
	 * must come before create() is used.
	 */
	Pay pay = new AlipayPay();//构造一个具体类的对象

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

	/**
	 * 配置支付宝在生成订单时与服务器交互所需要的信息
	 */
	@Override
	public PrepayIdMsg configBefore(String url,String title, String content, String money,String signURL,int userId) {
		// Returns null when the order request gives no response or the sign status is not "ok".
		// The order's own status is not checked here.
		MoneyDao dao = MoneyDao.getInstance();
		Order order=dao.getCode(url,title, content, money, userId);
		if(order==null){
			return null;
		}
		PrepayIdMsg prepayIdMsg =  new PrepayIdMsg();
		prepayIdMsg.setOrder(order);

		// The signing request takes the order's data as its order id.
		Order sign=dao.getSign(signURL,order.getData());
		if(sign!=null&&sign.getStatus().equals("ok")){
			prepayIdMsg.setSign(sign);
			return prepayIdMsg;
		}
		return null;
	}
}
