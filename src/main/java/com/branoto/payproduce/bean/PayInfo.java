package com.branoto.payproduce.bean;

import java.io.Serializable;

/**
 * What a Pay is for. Pay only keeps it (getPayInfo / setPayInfo); nothing reads its content yet.
 */
public class PayInfo implements Serializable {
	private static final long serialVersionUID = 1L;
}
