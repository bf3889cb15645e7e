/*
 * Static helpers for phone intents, toasts, and turning server time values into display strings or
 * urgency labels. Most formatters take epoch milliseconds, passed as a long, as a numeric string
 * or wrapped as "/Date(ms)/", and render them with SimpleDateFormat in the device's default zone.
 * Most string variants catch every failure and return an empty string. getIsUrge, getUrgeTime and
 * timeDistance compare a time with the clock, the last two returning a ColorBean of label text and
 * a level from 1 to 3. timeDistance relies on the shared monthDay table and the subDay, subHour
 * and judgeWay helpers.
 */
package com.jalvilio.wkApp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.jalvilio.wkApp.data.bean.ColorBean;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Tools {
	
	
	/**
	 * Days per month for a non-leap year, index 0 for January; timeDistance rewrites index 1
	 * itself, so the table is state shared across calls.
	 */
	private static int[] monthDay = {31,28,31,30,31,30,31,31,30,31,30,31};

	/**
	 * 使用前需要添加权限：<uses-permission
	 * android:name="android.permission.CALL_PHONE"></uses-permission>
	 */
	public static Intent getCallIntent(String TEL) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.CALL");//直接拨打电话
		intent.setData(Uri.parse("tel:" + TEL));
		return intent;
	}
	public static Intent getDialIntent(String TEL) {
		Uri uri = Uri.parse("tel:"+ TEL);  
		// ACTION_DIAL only opens the dialer with the number filled in, so unlike getCallIntent it
		// needs no CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		return intent;
	}
	/*
	 * 弹出提示
	 */
	public static void toast(String toString, Context context) {
		Toast.makeText(context, toString, Toast.LENGTH_SHORT).show();
	}
	
	public static void toastLong(String toString, Context context) {
		Toast.makeText(context, toString, Toast.LENGTH_LONG).show();
	}
	/*
	 * 格式化时间
	 */
	public static String getDateForString(long oldTime) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// DateFormat.format(Object) takes the boxed long as epoch milliseconds.
		return format.format(oldTime);
	}
	/*
	 * 格式化时间
	 */
	public static String getDateForString2(long oldTime) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(oldTime);
	}
	/*
	 * 格式化时间
	 */
	public static String expectantDateForString(String oldTime) {
		try {
			long time = Long.parseLong(oldTime);
			// Values below the cutoff 946656000000L, such as 0, give an empty string, as do null
			// or non-numeric input through the caught NumberFormatException.
			if(time<946656000000L){
				return "";
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			return sdf.format(time);
		} catch (Exception ex) {
			return "";
		}
	}
	/*
	 * 格式化时间
	 */
	public static String NosubstringexpectantDateForString(String oldTime) {
		try {
			long time = Long.parseLong(oldTime);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// With no cutoff, "0" formats as the epoch's day instead of an empty string.
			return sdf.format(time);
		} catch (Exception ex) {
			return "";
		}
	}
	/*
	 * 格式化时间
	 */
	public static String expectantDateForString2(String oldTime) {
		try {
			// Drops six leading and two trailing characters, so "/Date(1439452267000)/" becomes
			// "1439452267000"; shorter input throws and yields an empty string.
			oldTime = oldTime.substring(6, oldTime.length() - 2);
			long time = Long.parseLong(oldTime);
			if(time<946656000000L){
				return "";
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sdf.format(time);
		} catch (Exception ex) {
			return "";
		}
	}
	/*
	 * 格式化时间
	 */
	public static String dateTimeToString(String oldTime,String dataFormat) {
		try {
			long time = Long.parseLong(oldTime);
			if(time<946656000000L){
				return "";
			}
			// An invalid caller pattern throws IllegalArgumentException here, which is also
			// caught.
			SimpleDateFormat sdf = new SimpleDateFormat(dataFormat);
			return sdf.format(time);
		} catch (Exception ex) {
			return "";
		}
	}

	/*
	 * 格式化时间
	 */
	public static String closeDateForString(String oldTime) {
		try {
			oldTime = oldTime.substring(6, oldTime.length() - 2);
			long time = Long.parseLong(oldTime);
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			return sdf.format(time);
		} catch (Exception ex) {
			return "";
		}
	}
	/*
	 * 格式化时间
	 */
	public static String closeDateTimeForString(String k,String oldTime) {
		try {
			// 要转换的时间格式
			boolean isIso = oldTime.contains("T");
			// ISO text such as "2015-08-13T15:51:07" becomes "2015-08-13 15:51:07"; anything else
			// is treated as "/Date(ms)/" and reduced to its digits.
			if (isIso) {
				oldTime = oldTime.replace("T", " ");
			}else {
				oldTime = oldTime.replace("/Date(", "").replace(")/", "");
			}
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			long time = 0;
			if (isIso) {
				// DateFormat.parse(String) stops once the pattern is matched, so the trailing
				// seconds are ignored.
				time = sdf.parse(oldTime).getTime();
			} else {
				time = Long.parseLong(oldTime);//对服务器返回时间转换
			}


			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			String sd2 = sdf2.format(time);
			long time2 = Long.parseLong(k);
			String sd = sdf2.format(time2);
			// Joins the date of k (epoch milliseconds) with the HH:mm of oldTime, so k on day D
			// and oldTime at 15:51 give "D 15:51".
			return sd.split(" ")[0]+" "+sd2.split(" ")[1];
		} catch (Exception ex) {
			return "";
		}
	}
	/**
	 * True only when dateTime is from now up to under four hours ahead; e.g. 3 h 59 min ahead
	 * gives days 0, hours 3, true, while exactly 4 h gives hours 4, false. Past times and years
	 * before 2000 give false.
	 */
	@SuppressWarnings("deprecation")
	public static boolean getIsUrge(Date predict, Date dateTime) {
		// A task without a close time is never urgent.
		if (dateTime == null) {
			return false;
		}
		Date nowTime = new Date();
		Calendar c = Calendar.getInstance();
		c.setTime(dateTime);
		int year = c.get(Calendar.YEAR);
		if (year < 2000) {
			return false;
		}
		long timeDiff = dateTime.getTime() - nowTime.getTime();
		long days = timeDiff / (1000 * 60 * 60 * 24);
		long hours = (timeDiff - days * (1000 * 60 * 60 * 24))/ (1000 * 60 * 60);
		long minutes = (timeDiff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/ (1000 * 60);
		if(timeDiff<0){
			return false;
		}
		if (days >= 1 || hours >= 4) {
			return false;
		}
		return true;
	}
	/**
	 * Null or a year before 2000 gives an empty label at level 2. Past dates are overdue at level
	 * 3, in days beyond 5 days, else whole hours, else minutes, e.g. 2 h 30 min ago gives
	 * "已超时2小时"; future dates count down at level 1, e.g. 72 h ahead gives "72小时".
	 */
	public static ColorBean getUrgeTime(Date date) {
		if(date==null){
			return new ColorBean("",2);
		}
		Date nowTime = new Date();
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		int year = c.get(Calendar.YEAR);
		if (year < 2000) {
			return new ColorBean("",2);
		}
		long timeDiff = nowTime.getTime() - date.getTime();
		long days = timeDiff / (1000 * 60 * 60 * 24);
		long hours = timeDiff / (1000 * 60 * 60);
		long minutes = timeDiff / (1000 * 60);
		// Division truncates toward zero, so 30 minutes ahead gives hours 0 and minutes -30,
		// ending at "30分" level 2; a difference of exactly 0 also takes the else branch.
		if(timeDiff>0){
			if (days > 5) {
				return new ColorBean("已超时"+days+"天", 3);
			} 
			if (hours >= 1) {
				return new ColorBean("已超时"+hours+"小时", 3);
			} 
			return new ColorBean("已超时"+minutes+"分", 3);	
		}else{
			if (days < -5) {
				return new ColorBean(-days+"天", 1);
			} 
			if (hours <= -1) {
				return new ColorBean(-hours+"小时", 1);
			}
			return new ColorBean(-minutes+"分", 2);	
		}
	}
	/**
	 * 获取当前时间的方法 格式化成：yyyy-MM-dd HH:mm
	 */
	private static String getCurrentTime() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 设置日期格式
		return df.format(new Date(System.currentTimeMillis()));
	}

	/**
	 * Parses "yyyy-MM-dd HH:mm" text and labels the whole hours elapsed since then through
	 * judgeWay. Text with no time part returns null; malformed numbers throw uncaught.
	 */
	public static ColorBean timeDistance(String date) {
		Calendar currCal = Calendar.getInstance();
		int currYear = currCal.get(Calendar.YEAR);
		int currMonth = currCal.get(Calendar.MONTH) + 1;
		int currDay = currCal.get(Calendar.DAY_OF_MONTH);
		int currHour = currCal.get(Calendar.HOUR_OF_DAY);
		int currMinute = currCal.get(Calendar.MINUTE);
		String[] str = date.split(" ");

		if (str.length > 0) {
			String[] strDate = str[0].split("-");
			int year = Integer.parseInt(strDate[0]);
			int month = Integer.parseInt(strDate[1]);
			int day = Integer.parseInt(strDate[2]);
			
			if (str.length > 1) {
				String[] strTime = str[1].split(":");
				int hour = Integer.parseInt(strTime[0]);
				int minute = Integer.parseInt(strTime[1]);

				//判断是否超过48小时
				monthDay[1] = 28;
				if(currYear > year) {//判断年份是否超过
					if(currYear-year>1)
					{
						return new ColorBean("超过48小时", 3);
					}
					else //相差一年 
					{
						// Days left in the start year: rest of the start month plus later months,
						// plus one for a leap start year starting in January or February.
						int length = month-1;
						int sum = 0;
						sum = monthDay[length] - day;
						for(int i=month;i<monthDay.length;i++){
							sum += monthDay[i];
						}
						if((year%400==0||(year%4==0 && year%100!=0)) && month<=2){
							sum += 1;
						}
						// Turns currDay into the current day of the year, adding the leap day from
						// March on.
						for (int i = 0; i < currMonth - 1; i++) {
							currDay += monthDay[i];
						}
						if ((currYear % 400 == 0 || (currYear % 4 == 0 && currYear % 100 != 0)) && currMonth > 2) {
							currDay = currDay + 1;
						}

						sum = sum + currDay;

						int sub = subDay(sum, currHour, currMinute, hour, minute);
						return judgeWay(sub);
					}
				}
				else {
					if(currMonth > month)//判断月份是否超过
					{
						if((currYear%400==0||(currYear%4==0 && currYear%100!=0))){
							monthDay[1] = 29;
						}
						if(currMonth-month>1)
						{
							return new ColorBean("超过48小时", 3);
						}
						else {//不大于一个月
							// E.g. start day 30 of a 31-day month and current day 2 give 31 - 30 +
							// 2 = 3 days.
							int sub = subDay(monthDay[month - 1] - day + currDay, currHour, currMinute, hour, minute);
							return judgeWay(sub);
						}
					}
					else {
						if(currDay > day)//判断天是不是大于
						{
							// E.g. start day 10 at 08:30, now day 11 at 10:15: subDay(1, 10, 15,
							// 8, 30) = 24 + 1 = 25, "25小时" at level 2.
							int sub = subDay(currDay-day, currHour, currMinute, hour, minute);
							return judgeWay(sub);
						}
						else {
							int sub = subHour(currHour, currMinute, hour, minute);
							return judgeWay(sub);
						}
					}
				}
			}
		}
		return null;

	}

	private static int subDay(int sumDay,int currHour,int currMinute,int hour,int minute) {
		return sumDay*24+subHour(currHour,currMinute,hour,minute);
	}

	/**
	 * 0 hours gives the under-one-hour label, other values below 24 level 1, 24 to 47 level 2, 48
	 * or more the fixed label at level 3.
	 */
	private static ColorBean judgeWay(int sub) {
		if(sub==0) {
			return new ColorBean("不超过1小时", 1);
		}
		if(sub<24)
		{
			return new ColorBean(sub + "小时", 1);
		}
		else if (sub < 48) {
			return new ColorBean(sub + "小时", 2);
		}
		else {
			return new ColorBean("超过48小时", 3);
		}
	}
	
	/**
	 * 求两个时间的小时差，不足1小时的部分不计
	 */
	private static int subHour(int currHour,int currMinute,int hour,int minute) 
	{
		// A start minute after the current minute leaves the last hour incomplete, so one hour is
		// borrowed: 10:15 against 08:30 gives 9 - 8 = 1.
		if (currMinute < minute) {
			currHour = currHour - 1;
		}
		return (currHour - hour);
	}
	/**
	 * Parsing in a fixed zone makes the same string give the same instant on every device.
	 */
	public static Timestamp String2Time(String oldTime) {
		//按东八区时间解析
		Date date =  null;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
		try {
			date = simpleDateFormat.parse(oldTime);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;// a string not in this format has no time to give
		}
		return new Timestamp(date.getTime());
	}
	/**
	 * Midnight of the given day in the device zone, as epoch milliseconds.
	 */
	public static long DatetoMillians(String oldtime){
		Date date =  null;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			date = simpleDateFormat.parse(oldtime);
		} catch (ParseException e) {
			e.printStackTrace();
			return 946656000000L;//返回2000-1-1的时间戳
		}
		return date.getTime();
		
	}
	/**
	 * 2015-08-13T15:51:07
	 */
	public static String YMDHmsToYMD(String datestr){
		// null and strings without "T" come back unchanged.
		if (datestr!=null&&datestr.contains("T")) {
			return datestr.substring(0,datestr.indexOf("T"));
		}
		return datestr;
	}
	/*
	 * 格式化时间
	 */
	public static String FormatFinishTime(String oldTime) {
		// No try block here: non-numeric content throws NumberFormatException to the caller.
		oldTime = oldTime.replace("/Date(", "").replace(")/", "");
		long time = Long.parseLong(oldTime);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(new Date(time));
	}
}
