/*
 * An immutable pairing of a colour's string form with its int value, both set once in the
 * constructor.
 */
package com.jalvilio.wkApp.data.bean;

/*
 * @Description ： 颜色类
 */
public class ColorBean
{
	private String colorString;
	
	/**
	 * No setter exists, so both values stay as constructed. Nothing here checks that the string
	 * and the int describe the same colour.
	 */
	private int color;

	public int getColor()
	{
		return color;
	}

	public String getColorString()
	{
		return colorString;
	}

	public ColorBean(String colorString, int color)
	{
		super();
		this.colorString = colorString;
		this.color = color;
	}
	
	

}
