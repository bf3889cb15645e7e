/*
 * Wraps a list of OtherCount records; the getter hands back the stored list, which is null until
 * set.
 */
package com.jalvilio.wkApp.data.bean;

import java.util.ArrayList;

public class NormalCount {
	private ArrayList<OtherCount> serviceCount;

	public ArrayList<OtherCount> getServiceCount() {
		return serviceCount;
	}

	public void setServiceCount(ArrayList<OtherCount> serviceCount) {
		this.serviceCount = serviceCount;
	}
	
}
