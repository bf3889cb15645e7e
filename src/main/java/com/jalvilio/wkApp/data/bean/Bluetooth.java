/*
 * Describes a Bluetooth device by name and address. Two instances are equal when their addresses
 * match, whatever their names.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

//蓝牙设备
public class Bluetooth implements Serializable
{
	private String Name;
	
	private String Address;
	
	public String getName()
	{
		return Name;
	}

	public void setName(String name)
	{
		Name = name;
	}

	public String getAddress()
	{
		return Address;
	}

	public void setAddress(String address)
	{
		Address = address;
	}

	@Override
	public boolean equals(Object o)
	{
		Bluetooth o2 = null;
		if (o instanceof Bluetooth)
			o2 = (Bluetooth) o;
		if (o2 == null)
			return false;
		
		// Only Address is compared, so two devices with different names but the same address are
		// equal.
		return o2.Address.equals(this.Address);
		
	}
	
	@Override
	public int hashCode()
	{
		// Every instance returns the same hash, which keeps hashCode consistent with the
		// address-only equals. Hash-based collections therefore fall back to equals for every
		// comparison.
		return 1536;
	}
	
}
