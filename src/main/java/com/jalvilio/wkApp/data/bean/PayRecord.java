/*
 * Mutable record of a payment entry. Amounts and fee figures are doubles, the company id is an
 * int, and other ids, times and text are Strings, plus an int result code.
 */
package com.jalvilio.wkApp.data.bean;

public class PayRecord {
private String ID;
private int CompanyID;
/**
 * Money values are binary doubles, so amounts such as 0.1 are not stored exactly and sums of many
 * records can drift by tiny fractions. Round before display or comparison.
 */
private double Money;//充值金额
private double MoneyCurrent;//充值当前金额
private String Act;
private String AddTime;
private String TaskId;
private String HandlerId;
private String Handler;
/**
 * Times are kept as raw Strings with no parsing or format check here, so ordering by them depends
 * on the text format supplied.
 */
private String PayTime;
/**
 * Left unset, PayResult is 0, which matches neither documented outcome, so an unreported result
 * can be told apart from success or failure.
 */
private int PayResult;//支付结果：1:成功；2：失败
private String PayNo;//业务方订单号码
private String OutTradeNo;//第三方支付订单号码
/**
 * DecFee, DecFeeRate, TranAmount and DisAmount are stored independently; nothing here derives one
 * from another or from Money.
 */
private double DecFee;
private double DecFeeRate;
private double TranAmount;
private double DisAmount;
private String SuppInfo;
private String PaymentStr;
public String getID() {
	return ID;
}
public void setID(String iD) {
	ID = iD;
}
public int getCompanyID() {
	return CompanyID;
}
public void setCompanyID(int companyID) {
	CompanyID = companyID;
}
public double getMoney() {
	return Money;
}
public void setMoney(double money) {
	Money = money;
}
public double getMoneyCurrent() {
	return MoneyCurrent;
}
public void setMoneyCurrent(double moneyCurrent) {
	MoneyCurrent = moneyCurrent;
}
public String getAct() {
	return Act;
}
public void setAct(String act) {
	Act = act;
}
public String getAddTime() {
	return AddTime;
}
public void setAddTime(String addTime) {
	AddTime = addTime;
}
public String getTaskId() {
	return TaskId;
}
public void setTaskId(String taskId) {
	TaskId = taskId;
}
public String getHandlerId() {
	return HandlerId;
}
public void setHandlerId(String handlerId) {
	HandlerId = handlerId;
}
public String getHandler() {
	return Handler;
}
public void setHandler(String handler) {
	Handler = handler;
}
public String getPayTime() {
	return PayTime;
}
public void setPayTime(String payTime) {
	PayTime = payTime;
}
public int getPayResult() {
	return PayResult;
}
public void setPayResult(int payResult) {
	PayResult = payResult;
}
public String getPayNo() {
	return PayNo;
}
public void setPayNo(String payNo) {
	PayNo = payNo;
}
public String getOutTradeNo() {
	return OutTradeNo;
}
public void setOutTradeNo(String outTradeNo) {
	OutTradeNo = outTradeNo;
}
public double getDecFee() {
	return DecFee;
}
public void setDecFee(double decFee) {
	DecFee = decFee;
}
public double getDecFeeRate() {
	return DecFeeRate;
}
public void setDecFeeRate(double decFeeRate) {
	DecFeeRate = decFeeRate;
}
public double getTranAmount() {
	return TranAmount;
}
public void setTranAmount(double tranAmount) {
	TranAmount = tranAmount;
}
public double getDisAmount() {
	return DisAmount;
}
public void setDisAmount(double disAmount) {
	DisAmount = disAmount;
}
public String getSuppInfo() {
	return SuppInfo;
}
public void setSuppInfo(String suppInfo) {
	SuppInfo = suppInfo;
}
public String getPaymentStr() {
	return PaymentStr;
}
public void setPaymentStr(String paymentStr) {
	PaymentStr = paymentStr;
}


}
