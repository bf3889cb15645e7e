/*
 * Plain holder of four int counters, each exposed by a getter and setter with no checks. Unset
 * counters read as 0, and negative values are accepted as given.
 */
package com.jalvilio.wkApp.data.bean;

public class OtherCount {
	
	private int shouFeiCount;
	private int tongzhiCount;
	private int baoxiuCount;
	private int guZhangCount;
	public int getShouFeiCount() {
		return shouFeiCount;
	}
	public void setShouFeiCount(int shouFeiCount) {
		this.shouFeiCount = shouFeiCount;
	}
	public int getTongzhiCount() {
		return tongzhiCount;
	}
	public void setTongzhiCount(int tongzhiCount) {
		this.tongzhiCount = tongzhiCount;
	}
	public int getBaoxiuCount() {
		return baoxiuCount;
	}
	public void setBaoxiuCount(int baoxiuCount) {
		this.baoxiuCount = baoxiuCount;
	}
	public int getGuZhangCount() {
		return guZhangCount;
	}
	public void setGuZhangCount(int guZhangCount) {
		this.guZhangCount = guZhangCount;
	}

	
}
