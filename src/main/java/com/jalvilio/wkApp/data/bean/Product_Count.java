package com.jalvilio.wkApp.data.bean;

/**
 * 调拨单中的一行：配件与数量
 */
public class Product_Count {
	private StorageProduct product;
	private double count;

	/**
	 * @param count 数量，null 记为 0
	 */
	public Product_Count(StorageProduct product, Double count) {
		this.product = product;
		this.count = count == null ? 0 : count;
	}

	public StorageProduct getProduct() {
		return product;
	}

	public double getCount() {
		return count;
	}
}
