package com.branoto.payproduce.bean;

import java.io.Serializable;

/**
 * The payment server a Pay talks to. Pay only keeps it (setServerInfo); the configs pass null,
 * and nothing reads its content yet.
 */
public class ServerInfo implements Serializable {
	private static final long serialVersionUID = 1L;
}
