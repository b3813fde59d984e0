/*
 * Checks DateTools against the system clock. The first test checks that getNow and the text of
 * getNow2 are within five seconds of the test's start. It also checks that the year, month and day
 * strings match today's values. The second test checks that getStairStartDate returns the 15th of
 * the month that begins the current cycle.
 */
package com.af.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.time.LocalDate;

import org.junit.Test;

public class DateToolsTest {

	private final DateTools tools = new DateTools();

	@Test
	public void nowPartsAgreeWithTheClock() throws Exception {
		long before = System.currentTimeMillis();
		long now = tools.getNow().getTime();
		// getNow2 keeps only whole seconds, so it can fall just before the value of before; this
		// check therefore compares the absolute difference.
		long now2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(tools.getNow2()).getTime();
		assertTrue(now >= before && now - before < 5000);
		assertTrue(Math.abs(now2 - before) < 5000);
		LocalDate today = LocalDate.now();
		// The expected strings are unpadded, so March must come back as "3", not "03".
		assertEquals(today.getYear() + "", tools.getNowYear());
		assertEquals(today.getMonthValue() + "", tools.getNowMonth());
		assertEquals(today.getDayOfMonth() + "", tools.getNowDay());
	}

	/** 每个起始月份：结果是当前周期的开始，不晚于本月，且在本月前一个周期之内 */
	@Test
	public void stairStartDateIsStartOfCurrentCycle() {
		LocalDate today = LocalDate.now();
		// Counting months as year*12+month makes a gap across a year boundary plain subtraction:
		// November of one year to February of the next is 3.
		int thisMonth = today.getYear() * 12 + today.getMonthValue();
		for (int dis = 2; dis <= 3; dis++) {
			for (int m = 1; m <= 12; m++) {
				String start = String.format("%02d-15", m);
				LocalDate got = LocalDate.parse(tools.getStairStartDate(start, dis));
				int gotMonth = got.getYear() * 12 + got.getMonthValue();
				String msg = start + " every " + dis + " -> " + got;
				assertEquals(msg, 15, got.getDayOfMonth());
				// The result is this month or up to dis-1 months earlier, never later.
				assertTrue(msg, thisMonth - gotMonth >= 0 && thisMonth - gotMonth < dis);
				// The result must be a whole number of cycles from the start month. For start 11,
				// dis 3 and today in February, the cycle months are 2, 5, 8 and 11. February gives
				// -9, and floorMod(-9, 3) is 0.
				assertEquals(msg, 0, Math.floorMod(gotMonth - (today.getYear() * 12 + m), dis));
			}
		}
	}
}
