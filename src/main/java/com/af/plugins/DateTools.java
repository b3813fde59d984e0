/*
 * Supplies the current date and time from the system clock in the default time zone, either as a
 * Date, as formatted text, or as plain number strings without zero padding. Each method builds its
 * own Calendar or formatter, so no state is shared between calls. getStairStartDate finds the
 * start of the current billing cycle from a month-day anchor and a cycle length in months.
 */
package com.af.plugins;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTools {

	/**
	 * 获取当前日期
	 * */
	public Date getNow(){
		return  new Date();
	}
	/**
	 * 获取当前时间字符串
	 * */
	public String getNow2(){
		SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(new Date());
	}
	/**
	 * 当前年yyyy
	 * */
	public String getNowYear(){
		Calendar now = Calendar.getInstance();
		int year = now.get(Calendar.YEAR);
		return year+"";
	}
	/**
	 * 当前月MM
	 * */
	public String getNowMonth(){
		Calendar now = Calendar.getInstance();
		int month = now.get(Calendar.MONTH);
		// Calendar.MONTH counts from zero, so one is added: March gives "3", not "03".
		return (month+1)+"";
	}
	/**
	 * 当前日dd
	 * */
	public String getNowDay(){
		Calendar now = Calendar.getInstance();
		int day = now.get(Calendar.DAY_OF_MONTH);
		return day+"";
	}
	

	
	/**
	 * 
	 * 按阶梯式（如每两个月收费，每三个月收费等）计算当前周期的开始日期
	 * startdate 的第一段为开始月份，第二段为开始日，dis 为周期月数
	 * */
	public String getStairStartDate(String startdate,int dis){
		SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
		Calendar now = Calendar.getInstance();
		
		String[] parts = startdate.split("-");
		int startMonth = Integer.parseInt(parts[0]);
		int nowMonth = now.get(Calendar.MONTH)+1;
		now.set(Calendar.MONTH,startMonth-1);
		now.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[1]));
		
		// Floor keeps the start at or before today even when the anchor month is later: anchor 2,
		// now 1, dis 3 gives floor(-1/3)=-1, so -3 months, which is November of the previous year.
		now.add(Calendar.MONTH, (int)(Math.floor((nowMonth-startMonth)*1.0/dis))*dis);
		
		return formatter.format(now.getTime());
	}
	
}
