/*
 * Carries a single string ID inside an order request, and can be Java-serialized.
 */
package com.jalvilio.wkApp.data.bean;

import java.io.Serializable;

//订单请求中添加的对象
public class AddChangeOrder implements Serializable{
	
	/**
	 * A fixed value means Java serialization does not compute one from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	
    private String ID;
	
    
	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}
	
}
