/*
 * A plain holder for buyer details: name, information source, a free-text address, and city,
 * county and street each held as one KeyValuePair.
 */
package com.jalvilio.wkApp.data.bean;

//购买者对象
public class BuyerData
{
	
	/**
	 * Unlike the Serializable beans around it, this class implements no interface, so it cannot be
	 * passed through Java serialization.
	 */
	private String name;  //购买者名字
	
	private String inform; //信息来源
	
	/**
	 * The three location pairs read null until set.
	 */
	private KeyValuePair cityPair;
	
	private KeyValuePair countyPair;
	
	private KeyValuePair streetPair;
	
	/**
	 * The address is free text, kept apart from the structured city, county and street pairs.
	 */
	private String address;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getInform()
	{
		return inform;
	}

	public void setInform(String inform)
	{
		this.inform = inform;
	}

	public KeyValuePair getCityPair()
	{
		return cityPair;
	}

	public void setCityPair(KeyValuePair cityPair)
	{
		this.cityPair = cityPair;
	}

	public KeyValuePair getCountyPair()
	{
		return countyPair;
	}

	public void setCountyPair(KeyValuePair countyPair)
	{
		this.countyPair = countyPair;
	}

	public KeyValuePair getStreetPair()
	{
		return streetPair;
	}

	public void setStreetPair(KeyValuePair streetPair)
	{
		this.streetPair = streetPair;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}
	
	
}
