package com.jalvilio.wkApp.data.bean;

/**
 * 完工时的其他信息：照片数量、收款金额
 */
public class FinishOtherInfo {
	private int photoNum;
	private String payMoney;

	public void setPhotoNum(int photoNum) {
		this.photoNum = photoNum;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}
}
