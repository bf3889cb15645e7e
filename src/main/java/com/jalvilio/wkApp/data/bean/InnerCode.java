package com.jalvilio.wkApp.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 工程机已录入的条码（Task.ashx?action=getEngineerBarcodeList 返回的数组元素）
 */
public class InnerCode {
	/**
	 * 内码
	 */
	@SerializedName("InCode")
	private String inCode;
	/**
	 * 外码
	 */
	@SerializedName("OutCode")
	private String outCode;
	/**
	 * 备注
	 */
	@SerializedName("Mark")
	private String mark;
	@SerializedName("Price")
	private double price;
	/**
	 * 所属工程机，可能为 null
	 */
	@SerializedName("Engineering")
	private Engineering engineering;

	public String getInCode() {
		return inCode;
	}

	public String getOutCode() {
		return outCode;
	}

	public String getMark() {
		return mark;
	}

	public double getPrice() {
		return price;
	}

	public Engineering getEngineering() {
		return engineering;
	}

	public static class Engineering {
		/**
		 * 型号
		 */
		@SerializedName("Model")
		private String model;

		public String getModel() {
			return model;
		}
	}
}
