/*
 * Shared String constants, so that every caller reading or writing a given key uses the same
 * literal.
 */
package com.jalvilio.wkApp.data;

public class IntentConstant
{
	
	/**
	 * The value is a lowercase snake_case string, like most keys here.
	 */
	public static final String TASK_ID="task_id"; //任务id
	
	public static final String APP_CRASH_ERROR="app_crash_error";
	
	public static final String KEY_WALLET_TYPE="wallet_type";
	
	public static final String KEY_MINE_WALLET="mine_wallet";
	
	public static final String KEY_FETCH_MONEY="fetch_money";
	
	public static final String TASK_MORE_ACTION="more_action";    //任务跳转action
	
	public static final String KEY_AD_URL="ad_url";  //广告网址
	
	public static final String AMOUNT="amount";
	
	public static final String TEXT="text";
	
	public static final String FILE="file";
	
	/**
	 * The constant name and its value differ ("picture"), so callers must use the constant rather
	 * than retyping the name.
	 */
	public static final String IMAGE="picture";
	
	public static final String VOICE="voice";
	
	public static final String VIDEO="video";
	
}
