/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.jalvilio.wkApp.data.bean;

public class PageDatas {
}
